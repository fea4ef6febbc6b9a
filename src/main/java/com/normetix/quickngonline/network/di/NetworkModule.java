/*
 * Builds the app's HTTP stack for Dagger. provideOkHttpClient assembles an OkHttpClient with body
 * logging, a device-specific User-Agent, an SSL exception interceptor, and a Host header and
 * hostname check tied to ApiConfig's current base URL. provideRetrofit wraps that client with Gson
 * and RxJava2 adapters. Neither method is scoped, so each call builds a new object.
 */
package com.normetix.quickngonline.network.di;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.normetix.quickngonline.api.ApiConfig;
import com.normetix.quickngonline.util.AppVersionUtils;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.net.URL;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

@Module
public class NetworkModule {

    @Provides
    OkHttpClient provideOkHttpClient(Application application) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {

            @Override
            public void log(String s) {
                Timber.d(s);
            }
        });
        // WebSettings.getDefaultUserAgent exists from API 17. If the API is older, or the call
        // throws, the JVM's http.agent property is used instead.
        String userAgent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(application);
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }
        String brand = toHumanReadableAscii(Build.BRAND);
        // For example, agent W, package p, version V, brand "Añ" and model M give "W p/V A? M".
        // Only the brand goes through toHumanReadableAscii.
        String headUserAgent = userAgent + " " + application.getPackageName() + "/" + AppVersionUtils.getVersionName(application) + " " + brand + " " + Build.MODEL;
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Application interceptors run in the order they are added and before network
        // interceptors. So the BODY-level log shows each request before the User-Agent and Host
        // rewrites.
        builder.addInterceptor(loggingInterceptor);
        // As a network interceptor it runs after OkHttp has filled in its own default User-Agent,
        // so this value replaces that default.
        builder.addNetworkInterceptor(new UserAgentInterceptor(headUserAgent));

        builder.addInterceptor(new SSLExceptionInterceptor());
        // Pin the Host header and the hostname check to the host of the current base URL
        String hostName = (ApiConfig.getBaseUrl().equals(ApiConfig.API_URL)) ? "api.company.example" :
                ApiConfig.getBaseUrl().equals(ApiConfig.BACKUP_API_URL) ? "api-backup.company.example" : "api.company.example";

        // hostName starts from a fixed fallback and is replaced by the base URL's host when that
        // URL parses. On a parse error the fallback stays and the error is logged.
        if(!TextUtils.isEmpty(hostName)) {
            try {
                URL url = new URL(ApiConfig.getBaseUrl());
                hostName = url.getHost();
            } catch (Exception e) {
                Timber.e(e);
            }
            builder.addNetworkInterceptor(new HostInterceptor(hostName));
            // The verifier installed here returns false on any exception, such as a malformed API
            // URL, which fails the TLS handshake.
            builder.hostnameVerifier(new HostVerifier());
        }

        // Connect and read each give up after 15 seconds. retryOnConnectionFailure lets OkHttp
        // retry a failed connection attempt without telling the caller.
        builder.retryOnConnectionFailure(true);
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);


        return builder.build();
    }

    @Provides
    Retrofit provideRetrofit(Application application, OkHttpClient okHttpClient) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Requests resolve against RESOLVED_API_URL, while the Host header and certificate check
        // above follow getBaseUrl().
        builder.baseUrl(ApiConfig.RESOLVED_API_URL);
        builder.client(okHttpClient);
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.build();
    }

    /**
     * OkHttp 3's former Util.toHumanReadableAscii, which the served OkHttp 3.14.9 no longer has:
     * every code point outside printable ASCII becomes '?', so the value is legal in a header.
     */
    private static String toHumanReadableAscii(String s) {
        StringBuilder builder = new StringBuilder(s.length());
        // Steps by code point, so a character outside the Basic Multilingual Plane, stored as two
        // chars, becomes one '?' rather than two. Only code points 0x20 through 0x7E are kept.
        for (int i = 0, length = s.length(), c; i < length; i += Character.charCount(c)) {
            c = s.codePointAt(i);
            builder.append(c > 0x1f && c < 0x7f ? (char) c : '?');
        }
        return builder.toString();
    }
}
