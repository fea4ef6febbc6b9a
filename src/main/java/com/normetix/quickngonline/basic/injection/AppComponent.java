/*
 * Application-level component contract; AppContext.init builds DaggerAppComponent as its
 * implementation, exposing the Application, Retrofit and the user info read at startup.
 */
package com.normetix.quickngonline.basic.injection;

import android.app.Application;

import com.normetix.quickngonline.basic.model.UserInfoModel;

import retrofit2.Retrofit;

public interface AppComponent {
    void inject(Application application);

    Application getApplication();

    Retrofit getRetrofit();

    UserInfoModel getUserInfo();
}
