package com.telroren.pimenton.oldlib.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/** The app's plain dialogs. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** A message with one button that closes it. */
    public static Dialog showTipDialog(Activity activity, String message, String buttonText) {
        return new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(buttonText, null).show();
    }
}
