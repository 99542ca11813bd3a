package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMElem (see V2TIMManager): one element of a message, chained to the next. */
public class V2TIMElem {
    V2TIMElem nextElem;

    public V2TIMElem getNextElem() {
        return nextElem;
    }
}
