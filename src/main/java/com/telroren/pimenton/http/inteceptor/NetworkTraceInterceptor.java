package com.telroren.pimenton.http.inteceptor;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Gives each request a trace id, so a request and the server's log of it can be matched.
 */
public class NetworkTraceInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("traceId", UUID.randomUUID().toString()).build());
    }
}
