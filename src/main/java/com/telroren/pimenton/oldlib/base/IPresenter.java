package com.telroren.pimenton.oldlib.base;

/** A presenter of view V. */
public interface IPresenter<V> extends IBasePresenter<V> {
}
