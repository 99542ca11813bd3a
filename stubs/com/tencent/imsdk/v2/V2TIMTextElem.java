package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMTextElem (see V2TIMManager). */
public class V2TIMTextElem extends V2TIMElem {
    private String text;

    public String getText() {
        return text;
    }
}
