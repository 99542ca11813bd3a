package com.telroren.pimenton.oldlib.base;

/** A presenter of view V; the screen detaches it when it goes. */
public interface IBasePresenter<V> {
    void detachView();
}
