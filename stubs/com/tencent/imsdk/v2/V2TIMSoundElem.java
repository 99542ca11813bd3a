package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMSoundElem (see V2TIMManager); the in-process IM sends custom elements only. */
public class V2TIMSoundElem extends V2TIMElem {
    private int duration;

    public int getDuration() {
        return duration;
    }
}
