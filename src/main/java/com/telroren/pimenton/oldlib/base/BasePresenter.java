package com.telroren.pimenton.oldlib.base;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/** A presenter whose requests run off the main thread, answer on it, and stop when the view detaches. */
public class BasePresenter<V> implements IBasePresenter<V> {
    protected V bView;
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public BasePresenter(V view) {
        bView = view;
    }

    protected <T> void addSubscribe(Flowable<T> request, BaseSubscriber<T> subscriber) {
        subscriptions.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber));
    }

    @Override
    public void detachView() {
        bView = null;
        subscriptions.clear();
    }
}
