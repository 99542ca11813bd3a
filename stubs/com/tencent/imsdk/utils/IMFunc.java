package com.tencent.imsdk.utils;

import android.os.Build;

/** Stand-in for Tencent IM's IMFunc (the served imsdk needs native code): the device brand check. */
public class IMFunc {
    public static boolean isBrandVivo() {
        return "vivo".equalsIgnoreCase(Build.BRAND) || "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
