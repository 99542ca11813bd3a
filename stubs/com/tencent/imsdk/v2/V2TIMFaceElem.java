package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMFaceElem (see V2TIMManager); the in-process IM sends custom elements only. */
public class V2TIMFaceElem extends V2TIMElem {
    private int index;
    private byte[] data;

    public int getIndex() {
        return index;
    }

    public byte[] getData() {
        return data;
    }
}
