package com.telroren.pimenton.oldlib.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import com.telroren.pimenton.oldlib.R;

/** The app's plain dialogs. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** A message with one button that closes it. */
    public static Dialog showTipDialog(Activity activity, String message, String buttonText) {
        return new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(buttonText, null).show();
    }

    /**
     * A titled message with a cancel and a confirm button (R.id.tv_cancel, R.id.tv_confirm) of the given size in
     * dp; the caller sets what they do.
     */
    public static Dialog showConfirmDialog(Activity activity, String title, String message, String cancelText,
                                           String confirmText, int widthDp, int heightDp) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.wl_dialog_common_confirm);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_message)).setText(message);
        ((TextView) dialog.findViewById(R.id.tv_cancel)).setText(cancelText);
        ((TextView) dialog.findViewById(R.id.tv_confirm)).setText(confirmText);
        float density = activity.getResources().getDisplayMetrics().density;
        dialog.show();
        dialog.getWindow().setLayout((int) (widthDp * density), (int) (heightDp * density));
        return dialog;
    }

    /** A list of the users a seat can be passed to, in R.id.rl_list; the caller fills it. */
    public static Dialog createCanDeliverUsersDialog(Activity activity, java.util.List<?> users) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.wl_dialog_can_deliver_users);
        dialog.show();
        return dialog;
    }
}
