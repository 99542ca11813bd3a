/*
 * A bare platform Dialog built on the given context, with nothing else set on it in this class.
 */
package com.telroren.pimenton.channel.panel;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/** The host's end-live dialog. */
public class EndLiveDialog extends Dialog {
    public EndLiveDialog(LifecycleOwner lifecycleOwner, Context context) {
        super(context);
    }
}
