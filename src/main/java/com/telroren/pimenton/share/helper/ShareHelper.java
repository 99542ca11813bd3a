/*
 * Builds a plain-text send intent whose subject is the share title and whose text is the title, a
 * space and the URL. It then opens the system chooser with the title as its heading.
 */
package com.telroren.pimenton.share.helper;

import android.content.Context;
import android.content.Intent;

import com.telroren.pimenton.oldbean.httpresbean.SharePlatBean;

/** Shares a page through the system's share sheet. */
public final class ShareHelper {
    private ShareHelper() {
    }

    public static void showShare(Context context, SharePlatBean share, boolean fromRoom) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, share.getTitle())
                .putExtra(Intent.EXTRA_TEXT, share.getTitle() + " " + share.getUrl());
        Intent chooser = Intent.createChooser(send, share.getTitle());
        // A context that isn't an Activity has no task to start the chooser in, so it needs
        // NEW_TASK.
        if (!(context instanceof android.app.Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
