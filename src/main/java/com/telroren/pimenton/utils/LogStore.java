package com.telroren.pimenton.utils;

import com.telroren.wtp.log.Logger;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

/** A request's subscriber: the reply on the main thread (onNext), or its failure (onError, logged by default). */
public abstract class LogStore<T> extends DisposableSubscriber<T> {
    /** Runs the request on the IO threads and delivers to the subscriber on the main thread. */
    public static <T> Disposable subscribe(Flowable<? extends T> request, LogStore<T> subscriber) {
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    @Override
    public void onError(Throwable t) {
        Logger.error("LogStore", "request failed", t);
    }

    @Override
    public void onComplete() {
    }
}
