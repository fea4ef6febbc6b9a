/*
 * Holds one screen's Context and BaseView and returns them unchanged. DaggerBaseComponent reads
 * them through the BaseModule_ factories and caches each one.
 */
package com.normetix.quickngonline.basic.injection;

import android.content.Context;

import com.normetix.quickngonline.basic.view.BaseView;

public class BaseModule {
    private BaseView currentBaseView;
    private Context currentContext;

    public BaseModule(Context context, BaseView baseView) {
        this.currentBaseView = baseView;
        this.currentContext = context;
    }

    @ActivityScope
    BaseView provideBaseView() {
        return currentBaseView;
    }

    @ActivityScope
    Context provideCurrentContext() {
        return currentContext;
    }
}
