package com.telroren.pimenton.oldlib.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.http.ApiException;
import com.telroren.wtp.log.Logger;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Receives a request's result. A failure is logged, and toasted (the server's message, else defaultErrorMessage) when
 * defaultErrorMessage gives a text, unless overrideErrorHandler took it.
 */
public abstract class BaseSubscriber<T> extends DisposableSubscriber<T> {
    @Override
    public void onError(Throwable t) {
        Logger.error("BaseSubscriber", "request failed", t);
        if (overrideErrorHandler(t) || defaultErrorMessage() == null) return;
        String message = t instanceof ApiException ? ((ApiException) t).getErrorMessage() : null;
        ToastUtils.showShort(TextUtils.isEmpty(message) ? defaultErrorMessage() : message);
    }

    /** The toast of a failure without a server message; null shows none. */
    protected String defaultErrorMessage() {
        return null;
    }

    /** True when the subscriber handled the failure itself, and no toast shows. */
    protected boolean overrideErrorHandler(Throwable t) {
        return false;
    }

    @Override
    public void onComplete() {
    }
}
