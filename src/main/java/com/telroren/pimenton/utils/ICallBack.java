package com.telroren.pimenton.utils;

/** The result of an asynchronous call. */
public interface ICallBack<T> {
    void onSuccess(T response);

    void onFailed(int code, String msg);

    void onFailed(String msg);
}
