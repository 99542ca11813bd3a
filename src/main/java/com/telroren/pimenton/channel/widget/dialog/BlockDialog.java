package com.telroren.pimenton.channel.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Tells the user the room was blocked, and until when. */
public class BlockDialog extends AlertDialog {
    protected BlockDialog(Context context) {
        super(context);
    }

    /** isAudience: the user is not the room's host, who gets the owner's text. */
    public static BlockDialog show(Activity activity, boolean isAudience, String title, String message, long unfreezeTime) {
        BlockDialog dialog = new BlockDialog(activity);
        dialog.setTitle(title);
        String until = unfreezeTime > 0
                ? "\n解封时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(unfreezeTime)) : "";
        dialog.setMessage(message + until);
        dialog.setButton(BUTTON_POSITIVE, "知道了", (d, which) -> d.dismiss());
        dialog.show();
        return dialog;
    }
}
