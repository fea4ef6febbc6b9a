package com.normetix.quickngonline.network.di;

import com.normetix.quickngonline.api.ApiConfig;

import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

import timber.log.Timber;

/**
 * Accepts only the host of the resolved API URL or of the current base URL,
 * and only when the session certificate is valid for the host of the current base URL.
 */

public class HostVerifier implements HostnameVerifier{

    @Override
    public boolean verify(String hostname, SSLSession session) {
        boolean isLegal = false;
        try {
            URL resolvedUrl = new URL(ApiConfig.RESOLVED_API_URL);
            URL baseUrl = new URL(ApiConfig.getBaseUrl());
            // Any other connected host is rejected. The certificate is always checked against the
            // base URL host, even when the connection goes to the resolved URL host.
            if(hostname.equals(resolvedUrl.getHost()) || hostname.equals(baseUrl.getHost())){
                isLegal = OkHostnameVerifier.INSTANCE.verify(baseUrl.getHost(), session);
            }
        } catch (Exception e) {
            isLegal = false;
            Timber.e(e);
        }
        return isLegal;
    }
}
