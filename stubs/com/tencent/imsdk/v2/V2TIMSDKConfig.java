package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMSDKConfig (see V2TIMManager); the in-process IM takes no settings. */
public class V2TIMSDKConfig {
}
