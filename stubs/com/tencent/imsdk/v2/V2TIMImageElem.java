package com.tencent.imsdk.v2;

import java.util.List;

/** Stand-in for Tencent IM's V2TIMImageElem (see V2TIMManager); the in-process IM sends custom elements only. */
public class V2TIMImageElem extends V2TIMElem {
    private List<Object> imageList;

    public List<Object> getImageList() {
        return imageList;
    }
}
