/*
 * Splits DownloadHelper's mixed stream into callbacks. Integer values go to onProgress, any other
 * value is cast to String and passed to onResult, and errors go to onFailure.
 */
package com.telroren.pimenton.oldlib.core.download.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Receives a DownloadHelper download: its progress, then the saved file, or the failure. */
public abstract class DownloadObserver implements Observer<Object> {
    public abstract void onFailure(Throwable e);

    public abstract void onProgress(Integer progress);

    public abstract void onResult(String filePath);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        // The else branch's cast holds only while the stream emits nothing but Integers and
        // Strings.
        if (value instanceof Integer) {
            onProgress((Integer) value);
        } else {
            onResult((String) value);
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onComplete() {
    }
}
