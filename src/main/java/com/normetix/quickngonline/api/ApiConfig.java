package com.normetix.quickngonline.api;

import com.normetix.quickngonline.basic.model.LocationModel;
import com.normetix.quickngonline.util.CryptoUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Server settings of the app and the signer of its API URLs.
 *
 * The base URL is a setting, read once from the Java system property "tianke.api.url" (default
 * "http://127.0.0.1:8080/", a server on this machine). RESOLVED_API_URL, API_URL and
 * BACKUP_API_URL all start as that one base, so the Host header and the host check of the network
 * layer accept it; they may be reassigned before the network component is built.
 */
public class ApiConfig {

    /**
     * The system property that holds the base URL of the API server.
     */
    private static final String API_URL_PROPERTY = "tianke.api.url";

    private static final String DEFAULT_API_URL = "http://127.0.0.1:8080/";

    /**
     * Retrofit's base URL: requests go here.
     */
    public static String RESOLVED_API_URL = readBaseUrl();

    public static String API_URL = RESOLVED_API_URL;

    public static String BACKUP_API_URL = RESOLVED_API_URL;

    /**
     * The app code sent with requests that name the app.
     */
    public static final String APP_CODE = "tianke";

    public static String appCode = APP_CODE;

    /**
     * Login page type: 1, 2 or 3 (set by the entrance screen).
     */
    public static int channelId;

    /**
     * The app key (AppBootstrap.getAppKey(), set by AppContext.init). It is sent as appKey and keys
     * the HMAC of every signed URL.
     */
    public static String reservedValue;

    /**
     * The location the user picked; null means the whole country.
     */
    public static LocationModel location;

    private static final int STORE_ID = 1;

    private static final String APP_ID = "tianke_android";

    private static final String UMENG_KEY = "tianke_umeng";

    private static String readBaseUrl() {
        String url = System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL);
        if (url.trim().length() == 0) {
            url = DEFAULT_API_URL;
        }
        url = url.trim();
        // Retrofit needs a base URL that ends in "/".
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getBaseUrl() {
        return API_URL;
    }

    /**
     * Builds the relative URL of one API call,
     * "api?method=&lt;method&gt;&amp;v=&lt;version&gt;&amp;appKey=&lt;reservedValue&gt;&amp;timestamp=&lt;ms&gt;&amp;sign=&lt;sign&gt;",
     * to be resolved against the base URL. The sign is CryptoUtils.hmacSha1 keyed by reservedValue
     * over "method=&lt;method&gt;&amp;v=&lt;version&gt;&amp;timestamp=&lt;ms&gt;" (Base64, URL-encoded here).
     * httpMethod ("GET" or "POST") is the verb the call is made with; the Retrofit interface method
     * carries that verb, so it is not part of the URL.
     */
    public static String buildSignedUrl(String method, String httpMethod, String version) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String sign = CryptoUtils.hmacSha1(reservedValue, "method=" + method + "&v=" + version + "&timestamp=" + timestamp);
        return "api?method=" + encode(method)
                + "&v=" + encode(version)
                + "&appKey=" + encode(reservedValue)
                + "&timestamp=" + timestamp
                + "&sign=" + encode(sign);
    }

    /**
     * Signed URL of a POST call.
     */
    public static String buildSignedUrl(String method, String version) {
        return buildSignedUrl(method, "POST", version);
    }

    public static String buildPostSignedUrl(String method, String version) {
        return buildSignedUrl(method, "POST", version);
    }

    /**
     * The signCode sent with an auth-code request. Derived the same way as the URL sign: the
     * CryptoUtils.hmacSha1 of the app code, keyed by reservedValue, so the server can recompute it
     * from the app code and the app key.
     */
    public static String getExtra() {
        return CryptoUtils.hmacSha1(reservedValue, appCode);
    }

    public static String getAvatarUrl(int userId) {
        return getBaseUrl() + "avatar/" + userId + ".png";
    }

    public static String getUserProtocolUrl() {
        return getBaseUrl() + "protocol.html";
    }

    public static String getProtocolUrl() {
        return getUserProtocolUrl();
    }

    public static String getPrivacyPolicyUrl() {
        return getBaseUrl() + "privacy.html";
    }

    public static String getPrivacyUrl() {
        return getPrivacyPolicyUrl();
    }

    public static int getStoreId() {
        return STORE_ID;
    }

    public static String getAppId() {
        return APP_ID;
    }

    public static String getUmengKey() {
        return UMENG_KEY;
    }

    private static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
