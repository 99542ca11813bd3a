package com.telroren.pimenton.oldlib.Utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.telroren.pimenton.ui.util.NetworkChecker;

/** Small text helpers. */
public final class NameUtils {
    private NameUtils() {
    }

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    /** The text up to and with the last separator ("a?x=1&token=" for "a?x=1&token=old", "="). */
    public static String cutAt(String text, String separator) {
        int index = text.lastIndexOf(separator);
        return index < 0 ? text : text.substring(0, index + separator.length());
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /** A user name for one line: longer than 8 characters, it is cut to 8 and ends with "...". */
    public static String formatName(String name) {
        return NetworkChecker.limitLength(name, 8);
    }

    public static boolean isValidUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
