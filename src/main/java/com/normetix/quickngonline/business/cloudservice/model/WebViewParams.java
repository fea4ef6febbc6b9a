/*
 * Bundles the settings for opening a web page so they can travel in a Parcel: URL, title, passport
 * flag, screen orientation, loading core, and which bars and buttons show. Instances are built
 * through Maker, which requires a URL. CREATOR rebuilds them on the other side, reading the fields
 * in the same order writeToParcel writes them.
 */
package com.normetix.quickngonline.business.cloudservice.model;

import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class WebViewParams implements Parcelable {

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel; it delegates to the
     * Parcel constructor.
     */
    public static final Creator<WebViewParams> CREATOR = new Creator<WebViewParams>() {
        @Override
        public WebViewParams createFromParcel(Parcel in) {
            return new WebViewParams(in);
        }

        @Override
        public WebViewParams[] newArray(int size) {
            return new WebViewParams[size];
        }
    };

    private String url;
    private String title;
    /**
     * Boxed Boolean, so it can be null; writeValue and readValue carry that null through a Parcel,
     * which writeInt could not.
     */
    private Boolean needPassport;
    /**
     * Both constructors overwrite these field defaults, so the defaults that take effect are
     * Maker's.
     */
    private int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;// 屏幕方向
    private int webViewCore = CORE_TENCENT_X5;// 加载内核
    private Boolean showStatusBar = true;// 显示状态栏
    private Boolean showToolBar = false;// 显示功能栏
    private Boolean showShareBtn = true;// 显示分享按钮

    /**
     * Values that webViewCore holds: 1 for the X5 core and 2 for the native one.
     */
    public static int CORE_TENCENT_X5 = 1;
    public static int CORE_NATIVE = 2;

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public Boolean getShowShareBtn() {
        return showShareBtn;
    }

    public Boolean getShowStatusBar() {
        return showStatusBar;
    }

    public Boolean getShowToolBar() {
        return showToolBar;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getWebViewCore() {
        return webViewCore;
    }

    public Boolean getNeedPassport() {
        return needPassport;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes webViewCore before screenOrientation, the reverse of the field order. The Parcel
     * constructor must read in exactly this order, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(url);
        parcel.writeString(title);
        parcel.writeValue(needPassport);
        parcel.writeInt(webViewCore);
        parcel.writeInt(screenOrientation);
        parcel.writeValue(showStatusBar);
        parcel.writeValue(showToolBar);
        parcel.writeValue(showShareBtn);
    }

    /**
     * Private, so callers go through Maker, whose make checks the URL first.
     */
    private WebViewParams(String url, String title, Boolean needPassport,
                          int screenOrientation, int webViewCore,
                          Boolean showStatusBar, Boolean showToolBar, Boolean showShareBtn) {
        this.url = url;
        this.title = title;
        this.needPassport = needPassport;
        this.screenOrientation = screenOrientation;
        this.webViewCore = webViewCore;
        this.showStatusBar = showStatusBar;
        this.showToolBar = showToolBar;
        this.showShareBtn = showShareBtn;
    }

    /**
     * Reads fields back in the order writeToParcel wrote them; the Boolean class loader is enough
     * because writeValue was given only Boolean or null.
     */
    protected WebViewParams(Parcel in) {
        url = in.readString();
        title = in.readString();
        needPassport = (Boolean) in.readValue(Boolean.class.getClassLoader());
        webViewCore = in.readInt();
        screenOrientation = in.readInt();
        showStatusBar = (Boolean) in.readValue(Boolean.class.getClassLoader());
        showToolBar = (Boolean) in.readValue(Boolean.class.getClassLoader());
        showShareBtn = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Fluent builder. Its defaults are a blank URL and title, no passport, portrait, the X5 core,
     * the status bar and share button shown, and the tool bar hidden.
     */
    public static class Maker {
        private String url = "";
        private String title = "";
        private Boolean needPassport = false;
        private int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;// 屏幕方向
        private int webViewCore = WebViewParams.CORE_TENCENT_X5;// 加载内核
        private Boolean showStatusBar = true;// 显示状态栏
        private Boolean showToolBar = false;// 显示功能栏
        private Boolean showShareBtn = true;// 显示分享按钮

        public Maker() {

        }

        /**
         * Throws IllegalStateException if url is null or empty; for example, a Maker with only
         * setTitle called fails. Title may stay empty.
         */
        public WebViewParams make() {
            if (TextUtils.isEmpty(url)) {
                throw new IllegalStateException("url required.");
            }
            return new WebViewParams(url, title, needPassport,
                    screenOrientation, webViewCore,
                    showStatusBar, showToolBar, showShareBtn);
        }

        /**
         * Like the other Boolean setters, accepts null and passes it through make unchanged, so
         * the matching getter may return null.
         */
        public Maker setNeedPassport(Boolean needPassport) {
            this.needPassport = needPassport;
            return this;
        }

        public Maker setScreenOrientation(int screenOrientation) {
            this.screenOrientation = screenOrientation;
            return this;
        }

        public Maker setShowShareBtn(Boolean showShareBtn) {
            this.showShareBtn = showShareBtn;
            return this;
        }

        public Maker setShowStatusBar(Boolean showStatusBar) {
            this.showStatusBar = showStatusBar;
            return this;
        }

        public Maker setShowToolBar(Boolean showToolBar) {
            this.showToolBar = showToolBar;
            return this;
        }

        public Maker setTitle(String title) {
            this.title = title;
            return this;
        }

        public Maker setUrl(String url) {
            this.url = url;
            return this;
        }

        public Maker setWebViewCore(int webViewCore) {
            this.webViewCore = webViewCore;
            return this;
        }
    }
}
