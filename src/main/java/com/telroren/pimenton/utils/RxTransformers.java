package com.telroren.pimenton.utils;

import com.telroren.pimenton.http.ApiException;
import com.telroren.pimenton.http.HttpResult;

import io.reactivex.FlowableTransformer;
import io.reactivex.Scheduler;

/**
 * Rx steps shared by the HTTP callers.
 */
public final class RxTransformers {
    private RxTransformers() {
    }

    /** Runs the call on the scheduler and unwraps the envelope: its data, or an ApiException. */
    public static <T> FlowableTransformer<HttpResult<T>, T> handleResult(Scheduler scheduler) {
        return upstream -> upstream.subscribeOn(scheduler).map(result -> {
            if (!result.isSuccess()) {
                throw new ApiException(result.getCode(), result.getMsg());
            }
            return result.getData();
        });
    }
}
