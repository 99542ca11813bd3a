package com.telroren.pimenton.http.inteceptor;

import com.telroren.wtp.log.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okio.Buffer;

/**
 * Debug builds: logs each request as it goes on the wire, with its headers and body.
 */
public class LoggingInterceptor implements Interceptor {
    private static final String TAG = "HttpLog";

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Buffer body = new Buffer();
        if (request.body() != null) {
            request.body().writeTo(body);
        }
        Logger.debug(TAG, "%s %s\n%s%s", request.method(), request.url(), request.headers(), body.readUtf8());
        return chain.proceed(request);
    }
}
