package com.telroren.pimenton.utils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

/** A request's subscriber: onNext with the data, onError when it fails. */
public abstract class AbsRxSubscriber<T> extends DisposableSubscriber<T> {
    /** Runs the request off the main thread and delivers its result to the subscriber on it. */
    public static <T> Disposable subscribe(Flowable<T> source, AbsRxSubscriber<T> subscriber) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
