package com.normetix.quickngonline.network.di;

import java.io.IOException;

import javax.net.ssl.SSLException;

import okhttp3.Interceptor;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Application interceptor that turns a non-IO failure thrown while the connection is set up (the
 * TLS layer can throw runtime exceptions or assertion errors) into an SSLException, so it reaches
 * the caller's error path as an IOException instead of killing the dispatcher thread. IOExceptions
 * pass through unchanged.
 */
public class SSLExceptionInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            return chain.proceed(chain.request());
        } catch (RuntimeException | AssertionError e) {
            Timber.e(e);
            SSLException sslException = new SSLException(e.getMessage());
            sslException.initCause(e);
            throw sslException;
        }
    }
}
