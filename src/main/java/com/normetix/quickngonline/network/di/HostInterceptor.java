/*
 * Rewrites each request that passes through it so its Host header holds the host name fixed at
 * construction. NetworkModule installs it as a network interceptor.
 */
package com.normetix.quickngonline.network.di;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import dagger.internal.Preconditions;

import java.io.IOException;

public class HostInterceptor implements Interceptor {
    private final String host;

    public HostInterceptor(String host){
        // A null host throws a NullPointerException here, at build time, instead of failing later
        // on a request.
        Preconditions.checkNotNull(host);
        this.host = host;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // Removing first ensures exactly one Host header is left, even if the request already
        // carried one.
        requestBuilder.removeHeader("Host");
        requestBuilder.addHeader("Host", host);
        return chain.proceed(requestBuilder.build());
    }
}
