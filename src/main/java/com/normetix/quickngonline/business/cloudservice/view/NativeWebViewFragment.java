package com.normetix.quickngonline.business.cloudservice.view;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.injection.BaseModule;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.basic.model.LoginEvent;
import com.normetix.quickngonline.basic.view.BaseFragment;
import com.normetix.quickngonline.business.cloudservice.injection.CloudServiceModule;
import com.normetix.quickngonline.business.cloudservice.injection.DaggerCloudServiceComponent;
import com.normetix.quickngonline.business.cloudservice.model.WebViewParams;
import com.normetix.quickngonline.business.cloudservice.tool.UrlRouter;
import com.normetix.quickngonline.databinding.FragmentNativeWebViewBinding;
import com.normetix.quickngonline.cloudservice.presenter.TicketPresenter;
import com.normetix.quickngonline.util.DeviceIdHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import timber.log.Timber;

public class NativeWebViewFragment extends BaseFragment<FragmentNativeWebViewBinding> implements WebViewView {
    /**
     * Empty means nothing is loaded and the view stays blank.
     */
    private String url = "";
    private WebViewParams params;

    TicketPresenter passportService;

    /**
     * Runs before the fragment is attached, so getActivity() is null here and BaseModule receives
     * null; onCreateViewInner injects again with the fragment's own module.
     */
    public NativeWebViewFragment() {
        DaggerCloudServiceComponent.builder()
                .appComponent(AppContext.getComponent())
                .cloudServiceModule(new CloudServiceModule(this))
                .baseModule(new BaseModule(getActivity(), null))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_native_web_view;
    }

    @Override
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This second injection replaces the fields the constructor set.
        DaggerCloudServiceComponent.builder()
                .appComponent(AppContext.getComponent())
                .baseModule(getBaseModule())
                .cloudServiceModule(new CloudServiceModule(this))
                .build()
                .inject(this);
        // Paired with unregister in onDestroyView, so registerResult fires only while a view
        // exists.
        RxBusHolder.getBus().register(this);
        // A fragment that Android recreated gets its params back from its arguments.
        if (params == null) {
            // Requires arguments from newInstance; without them getArguments() returns null and
            // this throws.
            params = getArguments().getParcelable("extra_data");
            url = params.getUrl();
        }

        WebView webView = viewBinding.webView;
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        viewBinding.webView.getSettings().setAllowFileAccess(false);
        // LOAD_NO_CACHE makes every load go to the network.
        viewBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        viewBinding.webView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        viewBinding.webView.getSettings().setSupportMultipleWindows(true);
        viewBinding.webView.getSettings().setGeolocationEnabled(true);
        viewBinding.webView.getSettings().setUseWideViewPort(true);
        viewBinding.webView.getSettings().setLoadWithOverviewMode(true);
        viewBinding.webView.getSettings().setDomStorageEnabled(true);
        viewBinding.webView.getSettings().setDatabaseEnabled(true);

        // setMixedContentMode exists only from API 21 (LOLLIPOP); older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        viewBinding.webView.getSettings().setLoadsImagesAutomatically(true);

        webView.setWebViewClient(new PageWebViewClient());
        webView.setWebChromeClient(new ProgressChromeClient());
        viewBinding.progressWebLoading.setMax(100);

        // url 为空时，保持空白页
        if (!TextUtils.isEmpty(this.url)) {
            // 添加浏览器协议
            if (!this.url.startsWith("http")) {
                this.url = "http://" + this.url;
            }
            // The check keeps a rebuilt view from appending deviceId a second time, since url
            // keeps its edited value on the field.
            if (!this.url.contains("deviceId=")) {
                this.url = appendDeviceId(url);
            }
            // With a ticket needed, the page is not loaded here; loading waits for the ticket
            // request.
            if (params.getNeedPassport()) {
                requestPassport();
            } else {
                viewBinding.webView.loadUrl(url);
            }
        }

        // createInstance must come before getInstance, which needs an existing instance; sync then
        // flushes cookies.
        CookieSyncManager.createInstance(getContext());
        CookieSyncManager.getInstance().sync();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBusHolder.getBus().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A fragment instance reused after this point re-reads its params from the arguments.
        params = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @com.hwangjr.rxbus.annotation.Subscribe(
            tags = {@com.hwangjr.rxbus.annotation.Tag("rx_login_state_change")},
            thread = EventThread.MAIN_THREAD
    )
    public void registerResult(LoginEvent event) {
        // Only state 0 repeats the ticket request, and only while params exist and need one; other
        // states are ignored.
        if (event.getState() == 0) {
            if (params != null && params.getNeedPassport()) {
                requestPassport();
            }
        }
    }

    private void requestPassport() {
        // Sends the normalised URL, with the scheme and deviceId already added.
        passportService.requestTicket(AppContext.getComponent().getUserInfo().getUserId(), this.url);
    }

    /**
     * The title is shown only when the host is a WebViewActivity; other hosts ignore it.
     */
    private void onPageTitle(String title) {
        if (getActivity() instanceof WebViewActivity) {
            WebViewActivity parent = (WebViewActivity) getActivity();
            parent.setTitleText(title);
        }
    }

    private void hideProgress() {
        viewBinding.progressWebLoading.setVisibility(View.GONE);
    }

    private void showProgress() {
        viewBinding.progressWebLoading.setVisibility(View.VISIBLE);
        // Reset on every page start so the bar does not begin from the previous page's value.
        viewBinding.progressWebLoading.setProgress(0);
    }

    private class PageWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            onPageTitle(view.getTitle());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showProgress();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Timber.e("browser error:" + errorCode + "," + description + ";" + failingUrl);
            // Hidden on error because progress may never reach the maximum that would otherwise
            // hide it.
            hideProgress();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            UrlRouter urlRouter = UrlRouter.getInstance();
            return urlRouter.handleUrl(view, url, getActivity(), NativeWebViewFragment.this.url, () -> requestPassport());
        }
    }

    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Updates only while the bar is visible. It hides itself once progress equals the
            // maximum of 100.
            if (viewBinding.progressWebLoading != null && viewBinding.progressWebLoading.getVisibility() == View.VISIBLE) {
                viewBinding.progressWebLoading.setProgress(newProgress);
                if (viewBinding.progressWebLoading.getProgress() == viewBinding.progressWebLoading.getMax()) {
                    hideProgress();
                }
            }
        }

    }

    @Override
    public void loadUrl(String url) {
        viewBinding.webView.loadUrl(url);
    }

    @Override
    public void showError(String message) {
        showHUD(message, IHUDStatus.STATUS_ERROR);
    }

    public void loadBlankPage() {
        viewBinding.webView.loadUrl("about:blank");
    }

    /**
     * The params go on the fields for immediate use and into the arguments so a fragment that
     * Android rebuilds with the no-argument constructor can get them back.
     */
    public static NativeWebViewFragment newInstance(WebViewParams params) {
        NativeWebViewFragment nativeWebViewFragment = new NativeWebViewFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("extra_data", params);
        nativeWebViewFragment.setArguments(arguments);
        nativeWebViewFragment.params = params;
        nativeWebViewFragment.url = params.getUrl();
        return nativeWebViewFragment;
    }

    /**
     * 添加设备码号到请求参数中
     */
    public String appendDeviceId(String url) {
        // A null URL comes back as null.
        if (url == null) {
            return null;
        }

        try {
            DeviceIdHelper helper = new DeviceIdHelper(getContext());
            StringBuilder sb = new StringBuilder();
            sb.append("deviceId");
            sb.append("=");
            sb.append(URLEncoder.encode(helper.getDeviceId().toString(), "UTF-8"));
            if (url.contains("?")) {
                return url + '&' + sb.toString();
            } else {
                return url + '?' + sb.toString();
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if encoding fails, which UTF-8 does not on Java platforms; the URL is then
        // returned without the id.
        return url;
    }
}
