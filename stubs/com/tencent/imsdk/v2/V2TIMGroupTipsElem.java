package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMGroupTipsElem (see V2TIMManager); the in-process IM sends custom elements only. */
public class V2TIMGroupTipsElem extends V2TIMElem {
    private int type;
    private int memberCount;

    public int getType() {
        return type;
    }

    public int getMemberCount() {
        return memberCount;
    }
}
