/*
 * Per-screen component contract, built by DaggerBaseComponent from a BaseModule and the
 * AppComponent. It exposes the Application, the screen's Context and its BaseView.
 * DaggerBaseComponent's inject methods inject nothing.
 */
package com.normetix.quickngonline.basic.injection;

import android.app.Application;
import android.content.Context;
import android.databinding.ViewDataBinding;

import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.basic.view.BaseFragment;
import com.normetix.quickngonline.basic.view.BaseView;

@ActivityScope
public interface BaseComponent {
    void inject(BaseActivity<ViewDataBinding> baseView);

    void inject(BaseFragment<ViewDataBinding> baseFragment);

    Application getApplication();

    Context getCurrentContext();

    BaseView getBaseView();

}
