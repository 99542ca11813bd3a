package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMValueCallback (see V2TIMManager). */
public interface V2TIMValueCallback<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
