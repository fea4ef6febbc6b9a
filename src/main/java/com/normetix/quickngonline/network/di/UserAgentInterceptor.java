/*
 * Replaces the User-Agent header on every request it sees with the string fixed at construction.
 * NetworkModule installs it as a network interceptor, so the value reaches the wire.
 */
package com.normetix.quickngonline.network.di;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import dagger.internal.Preconditions;

import java.io.IOException;

public class UserAgentInterceptor implements Interceptor {
    private final String userAgent;

    public UserAgentInterceptor(String userAgent){
        // A null agent throws a NullPointerException here, at construction.
        Preconditions.checkNotNull(userAgent);
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // Removing first leaves exactly one User-Agent header, even when one was already set.
        requestBuilder.removeHeader("User-Agent");
        requestBuilder.addHeader("User-Agent", userAgent);
        return chain.proceed(requestBuilder.build());
    }
}
