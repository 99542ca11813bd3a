package com.telroren.pimenton.utils;

import com.telroren.pimenton.oldlib.base.BaseSubscriber;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** Receives a request's result on the main thread. */
public abstract class AbsRxSubscriber<T> extends BaseSubscriber<T> {
    /** Runs the request off the main thread; the returned handle cancels it. */
    public static <T> Disposable subscribe(Flowable<T> flowable, AbsRxSubscriber<T> subscriber) {
        return flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }
}
