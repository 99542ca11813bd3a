package cn.jpush.android.api;

import android.content.Context;

/** Stand-in for JPush (not served): no push service is reached, so there is no alias to delete. */
public final class JPushInterface {
    private JPushInterface() {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
