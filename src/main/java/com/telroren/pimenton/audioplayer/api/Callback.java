package com.telroren.pimenton.audioplayer.api;

/** The result of an audio request. */
public interface Callback<T> {
    void onSuccess(T data);

    void onError(int code, String message);
}
