package com.telroren.pimenton.oldlib.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.telroren.pimenton.oldlib.R;

/** The app's plain dialogs. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** Tells that a user ranks in stealth; the caller closes it from tv_check_specil. */
    public static Dialog createDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.wl_dialog_rank_stealth);
        dialog.show();
        return dialog;
    }

    /** A leaderboard's rule text. */
    public static Dialog showRuleDialog(Activity activity, String rule) {
        return new AlertDialog.Builder(activity).setTitle("榜单规则").setMessage(rule).setPositiveButton("知道了", null).show();
    }

    /** A message with one button that closes it. */
    public static Dialog showTipDialog(Activity activity, String message, String buttonText) {
        return new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(buttonText, null).show();
    }

    /** A title, an input holding text, and a button (ll_confirm) that the caller handles. */
    public static Dialog showInputDialog(Context context, String title, String text, String buttonText) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.wl_dialog_chat_input);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((EditText) dialog.findViewById(R.id.et_psw)).setText(text);
        ((TextView) dialog.findViewById(R.id.tv_confirm)).setText(buttonText);
        dialog.show();
        return dialog;
    }

    /** The report categories, each a view the caller handles. */
    public static Dialog showReportDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.wl_dialog_chat_report);
        dialog.show();
        return dialog;
    }

    /** Tells a user whose account the system has blacklisted. */
    public static Dialog showBlacklistDialog(Context context) {
        return new AlertDialog.Builder(context).setMessage(R.string.mine_blacklisted).setCancelable(false)
                .setPositiveButton(android.R.string.ok, null).show();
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

    /** A titled message with a cancel and a confirm button, each running its action. */
    public static Dialog showConfirmDialog(Context context, String title, String message, String cancelText,
                                           String confirmText, Runnable onCancel, Runnable onConfirm) {
        return new android.app.AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(cancelText, (d, which) -> onCancel.run())
                .setPositiveButton(confirmText, (d, which) -> onConfirm.run())
                .show();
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
