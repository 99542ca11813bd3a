package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMLocationElem (see V2TIMManager); the in-process IM sends custom elements only. */
public class V2TIMLocationElem extends V2TIMElem {
    private String desc;
    private double longitude;
    private double latitude;

    public String getDesc() {
        return desc;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
