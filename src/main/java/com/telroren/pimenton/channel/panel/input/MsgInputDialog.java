package com.telroren.pimenton.channel.panel.input;

import android.app.Activity;
import android.app.Dialog;

import androidx.lifecycle.LifecycleOwner;

/** The room's message input dialog. */
public class MsgInputDialog extends Dialog {
    public MsgInputDialog(LifecycleOwner lifecycleOwner, Activity activity) {
        super(activity);
    }
}
