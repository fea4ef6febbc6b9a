/*
 * Base fragment that binds its layout, injects dependencies when attached and calls lazyLoad once.
 * lazyLoad fires only after the fragment is both started and visible to the user. Progress text
 * and HUD calls go to the host activity when it supports them, and a local dialog is the fallback.
 * Progress calls are posted to the main looper, so they can be made from any thread.
 */
package com.normetix.quickngonline.basic.view;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normetix.quickngonline.basic.ComponentInjector;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.injection.AppComponent;
import com.normetix.quickngonline.basic.injection.BaseComponent;
import com.normetix.quickngonline.basic.injection.BaseModule;
import com.normetix.quickngonline.basic.injection.DaggerBaseComponent;
import com.normetix.quickngonline.util.KeyboardUtils;
import com.normetix.quickngonline.util.ProgressUtils;

@SuppressLint("ValidFragment")
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment implements BaseView {

    /**
     * Together these flags gate lazyLoad. isInited ensures it runs at most once per fragment
     * instance.
     */
    protected Boolean isStarted = false;
    protected Boolean isVisible = false;
    private Boolean isInited = false;
    protected B viewBinding;
    private ProgressDialog progressDlg;
    private BaseModule baseModule;

    public BaseFragment() {
    }

    /**
     * Falls back to the application context when the fragment is detached.
     */
    private Context currentContext() {
        Context context = getActivity();
        if (context == null) {
            return AppContext.getComponent().getApplication();
        }
        return context;
    }

    private void setupComponent(AppComponent appComponent, BaseModule baseModule) {
        this.baseModule = baseModule;
        BaseComponent baseComponent = DaggerBaseComponent.builder()
                .baseModule(baseModule)
                .appComponent(appComponent)
                .build();
        new ComponentInjector<>(BaseComponent.class, baseComponent).inject(this);
    }

    @Override
    public void dismissProgressText() {
        // The activity check happens when the Runnable runs, not when it is posted. If the host
        // activity is a BaseView, that activity's own dialog is dismissed instead.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() instanceof BaseView) {
                    ((BaseView) getActivity()).dismissProgressText();
                } else {
                    if (progressDlg != null && progressDlg.isShowing()) {
                        progressDlg.dismiss();
                    }
                }
            }
        });
    }

    @Override
    public BaseModule getBaseModule() {
        return baseModule;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens on attach using the attach context, so getBaseModule returns null
        // before the first attach.
        setupComponent(AppContext.getComponent(), new BaseModule(context, this));
    }

    /**
     * The default returns false. Subclasses override this to report that they handled the back
     * press.
     */
    public Boolean onBackPressed() {
        return false;
    }

    /**
     * Final so every subclass gets the same inflate-and-bind step. It returns null when
     * getLayoutId is 0 or less, and viewBinding is then left as it was.
     */
    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View superView = null;
        if (getLayoutId() > 0) {
            superView = inflater.inflate(getLayoutId(), container, false);
            viewBinding = DataBindingUtil.bind(superView);
        }

        // The inner hook runs after viewBinding is set and before the view is returned.
        onCreateViewInner(inflater, container, savedInstanceState);

        return superView;
    }

    protected abstract void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract int getLayoutId();

    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        // Example: when setUserVisibleHint(true) arrives before onStart, nothing loads at that
        // point, and this check then fires lazyLoad.
        if (isVisible && isStarted && !isInited) {
            lazyLoad();
            isInited = true;
        }
    }

    protected void lazyLoad() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Covers the opposite order: the fragment is already started and only later becomes
        // visible, as happens in a pager.
        if (isStarted && isVisible && !isInited) {
            lazyLoad();
            isInited = true;
        }
    }

    /**
     * If the host is not a BaseActivity and no top activity is known, nothing is shown.
     */
    protected void showHUD(final String prompt, final int type) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showHUD(prompt, type);
        } else if (AppContext.getTopActivity() != null) {
            ProgressUtils.showProgress(AppContext.getTopActivity(), prompt, type);
        }
    }

    /**
     * When the fragment is detached at run time, the posted Runnable does nothing. Otherwise it
     * delegates to a BaseView host, or uses its own dialog.
     */
    @Override
    public synchronized void showProgressText(final CharSequence msg, final boolean cancelable) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() instanceof BaseView) {
                    ((BaseView) getActivity()).showProgressText(msg,cancelable);
                } else if (getActivity() != null) {
                    if (progressDlg == null) {
                        // getActivity is non-null on this branch, so currentContext returns the
                        // activity.
                        progressDlg = ProgressUtils.createProgressDialog(currentContext());
                    }
                    progressDlg.setMessage(msg);
                    if (cancelable){
                        progressDlg.setCancelable(true);
                        progressDlg.setCanceledOnTouchOutside(false);
                        progressDlg.setOnKeyListener(null);
                    }else {
                        KeyboardUtils.disableCancel(progressDlg);
                    }
                    // Unlike BaseActivity, this shows the dialog only after the message and cancel
                    // behavior are set.
                    progressDlg.show();
                }
            }
        });
    }

    @Override
    public void viewFinish() {
        getActivity().finish();
    }
}
