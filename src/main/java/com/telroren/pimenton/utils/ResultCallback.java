package com.telroren.pimenton.utils;

import com.telroren.pimenton.http.ApiException;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The result of a request: onSuccess with its data, onFailed with the server's code and message,
 * onError when no answer came. Rx streams reach it through onNext and onError(Throwable).
 */
public interface ResultCallback<T> {
    default void onSuccess(T data) {
    }

    default void onFailed(int code, String msg) {
    }

    default void onError(String msg) {
    }

    default void onNext(T data) {
        onSuccess(data);
    }

    default void onError(Throwable e) {
        if (e instanceof ApiException) {
            onFailed(((ApiException) e).getErrorCode(), ((ApiException) e).getErrorMessage());
        } else {
            onError(String.valueOf(e.getMessage()));
        }
    }

    /** Runs the request off the main thread and delivers its result on it. */
    static <T> Disposable subscribe(Flowable<T> source, ResultCallback<T> callback) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onNext, callback::onError);
    }
}
