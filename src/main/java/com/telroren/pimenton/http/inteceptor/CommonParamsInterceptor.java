/*
 * Rewrites each outgoing URL to carry the common parameters, then sends the rewritten request down
 * the chain.
 */
package com.telroren.pimenton.http.inteceptor;

import com.telroren.pimenton.http.HttpParams;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds HttpParams' common parameters to each request's query, keeping any the request sets.
 */
public class CommonParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl url = chain.request().url();
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, Object> param : HttpParams.commonParams().entrySet()) {
            // A parameter already on the request wins: for ?platform=ios the common platform is
            // skipped, while appVersion is still added.
            if (url.queryParameter(param.getKey()) == null) {
                builder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        // Only the URL changes; newBuilder copies the method, headers and body.
        return chain.proceed(chain.request().newBuilder().url(builder.build()).build());
    }
}
