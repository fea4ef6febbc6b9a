/*
 * Full-screen host for a web page that reads WebViewParams from the intent extra "extra_data" and
 * sets up the toolbar, orientation, status bar, share button and title from them. It then adds
 * exactly one of two fragments into content_frame, chosen by the params' web view core. With no
 * params, it shows an empty placeholder view instead. Back presses blank whichever fragment was
 * created before the normal back handling, and page titles reported by the fragment come back
 * through setTitleText.
 */
package com.normetix.quickngonline.business.cloudservice.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import app.navigation.RouteNavigator;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.business.cloudservice.model.WebViewParams;
import com.normetix.quickngonline.databinding.ActivityWebViewBinding;
import com.normetix.quickngonline.util.KeyboardUtils;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {
    WebViewFragment webFragment;
    NativeWebViewFragment nativeFragment;
    public  WebViewParams params;



    /**
     * Called with the title of each loaded page, and a null or empty page title falls back to the
     * title given in params.
     */
    public void setTitleText(String subtitle){
        String title = TextUtils.isEmpty(subtitle) ? params.getTitle(): subtitle;
        viewBinding.txtTitle.setText(title);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void onBackPressed() {
        // The same core check used in onCreateView picks the fragment to blank here, and that is
        // the only fragment that was created. With null params no fragment exists, so this step is
        // skipped.
        if(params != null){
            if (params.getWebViewCore() == WebViewParams.CORE_TENCENT_X5){
                webFragment.loadBlankPage();
            }else{
                nativeFragment.loadBlankPage();
            }
        }

        super.onBackPressed();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        RouteNavigator.fillActivityFields(this);
        setSupportActionBar(viewBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(KeyboardUtils.getHomeIndicator(this));
        getSupportActionBar().setTitle("");

        // The navigation arrow goes through onBackPressed, so it also blanks the page before
        // leaving.
        viewBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getSupportActionBar().setElevation(1);
        }
        viewBinding.llayoutShare.setOnClickListener(view -> onShareClicked());

        Intent data = getIntent();
        // The intent's params replace the field only when present, and otherwise any value already
        // held in params is kept.
        WebViewParams params = data.getParcelableExtra("extra_data");
        if (params != null) {
            this.params = params;
        }

        if (this.params != null) {
            //screen orientation
            this.setRequestedOrientation(this.params.getScreenOrientation());
            //status bar
            if (!this.params.getShowStatusBar()) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            // share button
            if (this.params.getShowShareBtn()) {
                viewBinding.llayoutShare.setVisibility(View.VISIBLE);
                viewBinding.llayoutShare.setOnClickListener(view -> onShareClicked());
            }else {
                viewBinding.llayoutShare.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(this.params.getTitle())) {
                this.setTitle(this.params.getTitle());
            }

            // Only CORE_TENCENT_X5 selects the X5-based WebViewFragment, and every other core
            // value falls through to NativeWebViewFragment.
            if (this.params.getWebViewCore() == WebViewParams.CORE_TENCENT_X5){
                this.webFragment = WebViewFragment.newInstance(
                        this.params);
                getSupportFragmentManager().beginTransaction().add(R.id.content_frame, webFragment).commit();
            }else {
                this.nativeFragment = NativeWebViewFragment.newInstance(
                        this.params);
                getSupportFragmentManager().beginTransaction().add(R.id.content_frame, nativeFragment).commit();
            }
        } else {
            // The placeholder is inflated without a parent and then added by hand to contentFrame,
            // because no fragment fills the frame in this branch.
            View blank = LayoutInflater.from(this).inflate(R.layout.view_empty,null);
            viewBinding.contentFrame.addView(blank);
        }
    }

    private void onShareClicked() {

    }

}
