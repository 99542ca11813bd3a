/*
 * Copies each header that HttpHeaderProvider.getHeaders() returns onto the outgoing request, then
 * hands the rebuilt request down the OkHttp chain.
 */
package com.telroren.pimenton.http.inteceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts HttpHeaderProvider's headers on each request.
 */
public class NetworkHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : HttpHeaderProvider.getHeaders().entrySet()) {
            // header() replaces any value already set under the same name, so the provider's value
            // wins.
            builder.header(header.getKey(), header.getValue());
        }
        return chain.proceed(builder.build());
    }
}
