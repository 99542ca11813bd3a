/*
 * Shows at most one numeric-input alert dialog at a time. Confirm parses the typed text and passes
 * a positive whole number to onCount. Every close, whether by confirm, cancel, dismiss() or
 * release(), runs onDismiss.
 */
package com.telroren.pimenton.channel.container.gift;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import androidx.core.util.Consumer;

/** Asks for a gift count; a count above 0 goes to onCount, and onDismiss runs whenever it closes. */
public class CustomGiftCountDialog {
    private AlertDialog dialog;

    public void show(Context context, Consumer<Integer> onCount, Runnable onDismiss) {
        // Closing the earlier dialog first keeps one open at a time. That dialog's own dismiss
        // listener still runs the earlier caller's onDismiss.
        dismiss();
        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        dialog = new AlertDialog.Builder(context)
                .setTitle("自定义数量")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    try {
                        // Empty text or a value beyond int range, e.g. "3000000000", throws
                        // NumberFormatException and is ignored, so onCount is not called. "0"
                        // parses but fails the check below.
                        int count = Integer.parseInt(input.getText().toString());
                        if (count > 0) onCount.accept(count);
                    } catch (NumberFormatException ignored) {
                        // not a count: nothing chosen
                    }
                })
                .create();
        dialog.setOnDismissListener(d -> onDismiss.run());
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /**
     * Closes the dialog and drops the reference, so the dialog and its context are no longer held.
     */
    public void release() {
        dismiss();
        dialog = null;
    }
}
