/*
 * Shows a full-screen, dialog-like consent screen for the user agreement and privacy policy, with
 * text built from the subclass's app name. Tapping either link opens a web page through the
 * "web_view" route. Disagreeing closes the task and exits the process. Agreeing finishes this
 * screen, calls the subclass's agree() and records the consent in preferences under a key built
 * from the app name.
 */
package com.normetix.quickngonline.business.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import app.navigation.RouteNavigator;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.api.ApiConfig;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.business.cloudservice.model.WebViewParams;
import com.normetix.quickngonline.databinding.ActivityNormetixProtocalBinding;
import com.normetix.quickngonline.util.DensityUtil;
import com.normetix.quickngonline.util.KeyboardUtils;
import com.normetix.quickngonline.util.PreferenceUtils;

import java.util.HashMap;

public abstract class NormetixProtocalActivity extends BaseActivity<ActivityNormetixProtocalBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_normetix_protocal;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        //把返回数据存入intent
        intent.putExtra("result", "onBackPressed");
        //设置返回数据
        setResult(200, intent);
        // The result is set before calling super, because the default back handling finishes the
        // activity and the result must already be in place by then.
        super.onBackPressed();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Touches outside the window do not dismiss it, so the user has to agree, disagree or
        // press back.
        setFinishOnTouchOutside(false);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width is the screen width less 32 dp: pixels are converted to dp, 32 is subtracted,
        // and the result is converted back to pixels. For example, a 1080 px screen at density 3
        // is 360 dp, which gives 328 dp, or 984 px.
        params.width = KeyboardUtils.dp2px(this, DensityUtil.px2dp(this, KeyboardUtils.getScreenWidth(this)) - 32);
        getWindow().setAttributes(params);
        setTitle("");
        viewBinding.txtProtocol.setText(getString(R.string.common_protocol, getAppName()));
        viewBinding.txtUserProtocol.setOnClickListener(view -> jumpToProtocolPage());
        viewBinding.txtPrivacy.setOnClickListener(view -> jumpToPrivacyPage());

        viewBinding.txtDisagree.setOnClickListener(view -> {
            // finishAffinity closes this task's activities before System.exit(0) ends the process,
            // so nothing of the app stays open after a refusal.
            finishAffinity();
            System.exit(0);
        });

        viewBinding.txtAgree.setOnClickListener(view -> {
            finish();
            // agree() runs after finish() has been requested and before the consent value is
            // stored.
            agree();
            // Stores the app name followed by the current time in milliseconds under appName +
            // "_protocol". For example, app "Foo" at 1000 ms stores "Foo1000" under
            // "Foo_protocol".
            PreferenceUtils.putString(this, getAppName() + "_protocol", getAppName() + System.currentTimeMillis());
        });
    }

    /**
     * Both link handlers build the same WebViewParams: no toolbar, no passport, no share button,
     * and the CORE_TENCENT_X5 core. They differ only in the URL taken from ApiConfig, and they
     * pass the params under "extra_data" to the "web_view" route.
     */
    private void jumpToProtocolPage() {
        HashMap params = new HashMap();
        WebViewParams webViewParams = new WebViewParams.Maker()
                .setShowToolBar(false)
                .setNeedPassport(false)
                .setShowShareBtn(false)
                .setWebViewCore(WebViewParams.CORE_TENCENT_X5)
                .setUrl(ApiConfig.getProtocolUrl())
                .make();
        params.put("extra_data", webViewParams);
        RouteNavigator.navigate(this, "web_view", params);
    }

    private void jumpToPrivacyPage() {
        HashMap params = new HashMap();
        WebViewParams webViewParams = new WebViewParams.Maker()
                .setShowToolBar(false)
                .setNeedPassport(false)
                .setShowShareBtn(false)
                .setWebViewCore(WebViewParams.CORE_TENCENT_X5)
                .setUrl(ApiConfig.getPrivacyUrl())
                .make();
        params.put("extra_data", webViewParams);
        RouteNavigator.navigate(this, "web_view", params);
    }

    protected abstract void agree();

    /**
     * The value feeds the protocol text, the preference key and the stored value, so changing it
     * resets the stored consent key.
     */
    protected abstract String getAppName();

}
