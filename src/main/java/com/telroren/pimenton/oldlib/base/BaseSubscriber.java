package com.telroren.pimenton.oldlib.base;

import com.telroren.wtp.log.Logger;

import io.reactivex.subscribers.DisposableSubscriber;

/** Receives a request's result; a failure is logged unless the subscriber handles it. */
public abstract class BaseSubscriber<T> extends DisposableSubscriber<T> {
    @Override
    public void onError(Throwable t) {
        Logger.error("BaseSubscriber", "request failed", t);
    }

    @Override
    public void onComplete() {
    }
}
