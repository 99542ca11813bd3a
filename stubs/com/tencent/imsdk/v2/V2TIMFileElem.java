package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMFileElem (see V2TIMManager); the in-process IM sends custom elements only. */
public class V2TIMFileElem extends V2TIMElem {
    private String fileName;
    private int fileSize;

    public String getFileName() {
        return fileName;
    }

    public int getFileSize() {
        return fileSize;
    }
}
