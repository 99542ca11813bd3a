package com.tencent.imsdk;

/** Stand-in for Tencent IM's TIMValueCallBack (the served imsdk needs native code and Tencent's servers). */
public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
