/*
 * Times each exchange and logs it at debug level, or logs a transport failure at warn level and
 * rethrows it so the caller still sees it.
 */
package com.telroren.pimenton.http.inteceptor;

import com.telroren.wtp.log.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Debug builds: logs each call's method, URL, status and duration, or its failure.
 */
public class DebugInterceptor implements Interceptor {
    private static final String TAG = "Http";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        try {
            Response response = chain.proceed(request);
            // proceed returns once the reply headers arrive, so the logged time excludes reading
            // the body. Dividing nanoseconds by 1_000_000 truncates, e.g. 2_500_000 ns logs as 2
            // ms.
            Logger.debug(TAG, "%s %s -> %d (%d ms)", request.method(), request.url(), response.code(),
                    (System.nanoTime() - start) / 1_000_000);
            return response;
        } catch (IOException e) {
            Logger.warnFormat(TAG, "%s %s failed: %s", request.method(), request.url(), e);
            throw e;
        }
    }
}
