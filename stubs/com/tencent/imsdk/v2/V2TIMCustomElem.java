package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMCustomElem (see V2TIMManager): the element that carries the app's JSON. */
public class V2TIMCustomElem extends V2TIMElem {
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
