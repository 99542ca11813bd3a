package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMVideoElem (see V2TIMManager); the in-process IM sends custom elements only. */
public class V2TIMVideoElem extends V2TIMElem {
    private int duration;

    public int getDuration() {
        return duration;
    }
}
