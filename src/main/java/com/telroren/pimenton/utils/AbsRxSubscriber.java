package com.telroren.pimenton.utils;

import com.telroren.pimenton.oldlib.base.BaseSubscriber;

/** A request's subscriber in the newer code: the old library's BaseSubscriber under this name. */
public abstract class AbsRxSubscriber<T> extends BaseSubscriber<T> {
}
