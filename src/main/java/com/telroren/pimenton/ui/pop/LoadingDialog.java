/*
 * A modal waiting dialog whose layout is set in the constructor, so setTips works straight after
 * construction.
 */
package com.telroren.pimenton.ui.pop;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.telroren.pimenton.ui.R;

/** A small waiting dialog with a line of text. */
public class LoadingDialog extends Dialog {
    private final TextView tips;

    public LoadingDialog(Context context) {
        this(context, false);
    }

    public LoadingDialog(Context context, boolean cancelable) {
        super(context, R.style.dialog_loading_style);
        setContentView(R.layout.wl_dialog_waiting_lay);
        setCancelable(cancelable);
        // Touching outside never closes it. When cancelable, only the back key does.
        setCanceledOnTouchOutside(false);
        // Looked up after setContentView, because it would be null before.
        tips = findViewById(R.id.waiting_dialog_tips);
    }

    public void setTips(String text) {
        tips.setText(text);
    }
}
