/*
 * Holds the Application and the user info that AppContext.init loaded from cache, and returns each
 * unchanged. DaggerAppComponent reads them through the AppModule_ factories, which reject null.
 */
package com.normetix.quickngonline.basic.injection;

import android.app.Application;

import com.normetix.quickngonline.basic.model.UserInfoModel;

public class AppModule {
    private Application application;
    private UserInfoModel userInfoModel;

    public AppModule(Application application, UserInfoModel userInfoModel) {
        this.application = application;
        this.userInfoModel = userInfoModel;
    }

    Application provideApplication() {
        return application;
    }

    UserInfoModel provideUserInfo() {
        return userInfoModel;
    }

}
