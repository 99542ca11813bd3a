package com.telroren.pimenton.oldlib.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.telroren.pimenton.oldlib.R;

/** The app's plain dialogs. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** A message with one button that closes it. */
    public static Dialog showTipDialog(Activity activity, String message, String buttonText) {
        return new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(buttonText, null).show();
    }

    /** Tells a user whose account the system has blacklisted. */
    public static Dialog showBlacklistDialog(Context context) {
        return new AlertDialog.Builder(context).setMessage(R.string.mine_blacklisted).setCancelable(false)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
