/*
 * Shows one URL in a Tencent X5 WebView and keeps a progress bar and the host activity's title in
 * step with page loads. Params arrive through newInstance on first creation and from the arguments
 * bundle after recreation. onCreateViewInner configures the view, normalises the URL by adding a
 * scheme and a deviceId query parameter, and then either loads it directly or asks the
 * TicketPresenter for a ticket. Loading in that case continues through the WebViewView callbacks
 * loadUrl and showError. The fragment also listens on the RxBus tag "rx_login_state_change" to
 * request the ticket again, and it hands in-page navigation to UrlRouter.
 */
package com.normetix.quickngonline.business.cloudservice.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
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
import com.normetix.quickngonline.cloudservice.presenter.TicketPresenter;
import com.normetix.quickngonline.databinding.FragmentWebViewBinding;
import com.normetix.quickngonline.util.DeviceIdHelper;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WebViewFragment extends BaseFragment<FragmentWebViewBinding> implements WebViewView {
    /**
     * An empty url means nothing is loaded when the view is created.
     */
    private String url = "";
    private WebViewParams params;
    TicketPresenter presenter;


    public WebViewFragment() {
        // Injects the presenter as soon as the object exists, and onCreateViewInner injects again
        // with the base module from BaseFragment, replacing it.
        DaggerCloudServiceComponent.builder()
                    .appComponent(AppContext.getComponent())
                    .cloudServiceModule(new CloudServiceModule(this))
                    .baseModule(new BaseModule(getActivity(), null))
                    .build().inject(this);

    }

    @Override
    public int getLayoutId(){
        return R.layout.fragment_web_view;
    }

    @Override
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        DaggerCloudServiceComponent.builder()
                .appComponent(AppContext.getComponent())
                .baseModule(getBaseModule())
                .cloudServiceModule(new CloudServiceModule(this))
                .build().inject(this);
        // Registration follows the view's lifetime, paired with unregister in onDestroyView, so
        // login events reach only a fragment that has a view.
        RxBusHolder.getBus().register(this);
        // A fragment that Android recreated gets its params back from its arguments.
        if (params == null) {
            params = getArguments().getParcelable("extra_data");
            // The url is refreshed together with params because a recreated instance starts with
            // the empty default.
            url = params.getUrl();
        }

        // web view
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        viewBinding.webView.getSettings().setAllowFileAccess(true);
        // Every load goes to the network and skips the cache, so a page fetched with a ticket is
        // never reused from cache.
        viewBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        viewBinding.webView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        viewBinding.webView.getSettings().setSupportMultipleWindows(true);
        viewBinding.webView.getSettings().setGeolocationEnabled(true);
        viewBinding.webView.getSettings().setUseWideViewPort(true);
        viewBinding.webView.getSettings().setLoadWithOverviewMode(true);

        viewBinding.webView.getSettings().setDomStorageEnabled(true);
        viewBinding.webView.getSettings().setDatabaseEnabled(true);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Lets HTTPS pages load some HTTP sub-resources, using the platform's constant for the
            // X5 setting.
            viewBinding.webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        }
        viewBinding.webView.getSettings().setPluginsEnabled(true);
        viewBinding.webView.getSettings().setLoadsImagesAutomatically(true);

        viewBinding.webView.setWebViewClient(new PageWebViewClient());
        viewBinding.webView.setWebChromeClient(new ProgressChromeClient());

        viewBinding.progressWebLoading.setMax(100);

        if(!TextUtils.isEmpty(url)){
            if (!url.startsWith("http"))
                url = "http://" + url;
            url = appendDeviceId(url);// add deviceId as a query parameter
            // On the passport path the page is not loaded here, and the presenter's answer arrives
            // through loadUrl or showError.
            if (params.getNeedPassport()) {
                requestPassport();
            } else {
                viewBinding.webView.loadUrl(url);
            }
        }

        // Cookies are synced after the load call is issued.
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

        // params is cleared only after the bus was unregistered in onDestroyView, so
        // registerResult no longer runs on the cleared field.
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

    @Subscribe(
            tags = {
                    @Tag("rx_login_state_change")},
            thread = EventThread.MAIN_THREAD
    )
    public void registerResult(LoginEvent loginEvent) {
        // Only login state 0 triggers a retry, and only for pages that need a passport; other
        // states and plain pages are ignored.
        if (loginEvent.getState() == 0) {
            if (params.getNeedPassport()) {
                requestPassport();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void requestPassport() {
        // Sends the current user's id and the normalised url, which already includes the scheme
        // and deviceId, so the ticket is requested for the exact address that will be loaded.
        presenter.requestTicket(AppContext.getComponent().getUserInfo().getUserId(), this.url);
    }

    private class PageWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String pageUrl) {
            // Reports the title of every finished page, including redirects and in-page
            // navigation, to the host activity.
            onTitleReceived(webView.getTitle());
        }

        @Override
        public void onPageStarted(WebView webView, String pageUrl, Bitmap favicon) {
            super.onPageStarted(webView, pageUrl, favicon);
            // Each page start shows the bar again at 0, which re-enables the progress updates that
            // stop once the bar is hidden.
            showProgress();
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            timber.log.Timber.e("browser error:" + errorCode + "," + description + ";" + failingUrl);
            hideProgress();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String pageUrl) {

            // UrlRouter decides whether it handles the navigation. Returning true keeps the
            // WebView from loading pageUrl itself. The router also gets the original url and a
            // callback that requests a new passport.
            return UrlRouter.getInstance().handleUrl(webView, pageUrl, getActivity(), url,
                    () -> requestPassport());

        }
    }

    private void hideProgress(){
        viewBinding.progressWebLoading.setVisibility(View.GONE);
    }

    private void showProgress(){
        viewBinding.progressWebLoading.setVisibility(View.VISIBLE);
        viewBinding.progressWebLoading.setProgress(0);
    }

    @Override
    public void loadUrl(String url) {
        // Called back when the presenter has a ticket-bearing URL, and it loads that URL into the
        // same WebView.
        viewBinding.webView.loadUrl(url);
    }

    @Override
    public void showError(String message) {
        showHUD(message, IHUDStatus.STATUS_ERROR);
    }


    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress is applied only while the bar is visible, and reaching the max of 100 hides
            // it. Later callbacks for the same page are then ignored until onPageStarted shows the
            // bar again.
            if(viewBinding.progressWebLoading != null) {
                if(viewBinding.progressWebLoading.getVisibility() == View.VISIBLE){
                    viewBinding.progressWebLoading.setProgress(newProgress);
                    if(viewBinding.progressWebLoading.getProgress() == viewBinding.progressWebLoading.getMax()){
                        hideProgress();
                    }
                }
            }
        }
    }

    public void loadBlankPage(){
        // Used by the host activity on back press to replace the current page before the screen
        // goes away.
        viewBinding.webView.loadUrl("about:blank");
    }

    /**
     * The fields serve this first instance directly, and the "extra_data" argument lets a
     * recreated instance rebuild params and url in onCreateViewInner.
     */
    public static WebViewFragment newInstance(WebViewParams params) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("extra_data", params);
        fragment.setArguments(arguments);
        fragment.params = params;
        fragment.url = params.getUrl();
        return fragment;
    }

    private void onTitleReceived(String title) {
        // Titles are forwarded only when the host is a WebViewActivity, so other hosts ignore
        // them.
        if(getActivity() instanceof  WebViewActivity) {
            ((WebViewActivity) getActivity()).setTitleText(title);
        }
    }

    public String appendDeviceId(String url){
        if (url == null) {
            return null;
        }
        String deviceStr = null;
        try {
            // The id is URL-encoded as UTF-8. If encoding throws, the url is returned unchanged
            // because the append happens after encoding.
            deviceStr = "deviceId="+ URLEncoder.encode(new DeviceIdHelper(getContext()).getDeviceId().toString(), "UTF-8");

            if(url.contains("?")){
                url += "&"+deviceStr;
            }else{
                url += "?"+deviceStr;
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return url;
    }
}
