/*
 * Popup menu for one seat: each bit set in menuFlags adds one text item, in bit order, and a tap
 * dismisses the popup and calls the matching MicSeatCallbacks method with the seat index.
 */
package com.telroren.pimenton.channel.mic;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * An empty seat's menu: the options menuFlags holds (1 lock, 2 unlock, 4 take it, 8 queue for it, 0x10 take it
 * freely, 0x20 put a user on it).
 */
public class MicOptionsPopup extends PopupWindow {
    private final LinearLayout content;

    public MicOptionsPopup(Activity activity, int menuFlags, MicSeatCallbacks callbacks, int seatIndex) {
        super(activity);
        content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xE6222A3F);
        // For example, menuFlags 0x05 lists lock first, then take the seat.
        if ((menuFlags & 1) != 0) add(activity, "锁麦", () -> callbacks.lockMic(seatIndex));
        if ((menuFlags & 2) != 0) add(activity, "解锁", () -> callbacks.unlockMic(seatIndex));
        if ((menuFlags & 4) != 0) add(activity, "上麦", () -> callbacks.upMicByMode(seatIndex));
        if ((menuFlags & 8) != 0) add(activity, "排麦", () -> callbacks.pickMic(seatIndex));
        if ((menuFlags & 0x10) != 0) add(activity, "上麦", () -> callbacks.upMicByHost(seatIndex));
        if ((menuFlags & 0x20) != 0) add(activity, "抱麦", () -> callbacks.pickMic(seatIndex));
        setContentView(content);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    private void add(Activity activity, String text, Runnable action) {
        TextView item = new TextView(activity);
        item.setText(text);
        item.setTextColor(0xFFFFFFFF);
        item.setPadding(32, 16, 32, 16);
        // Dismissal comes first, so the menu is closed whatever the action does, even if it
        // throws.
        item.setOnClickListener(v -> {
            dismiss();
            action.run();
        });
        content.addView(item);
    }

    /**
     * Measures the column with no size limit, which gives the widest item's width, so a caller can
     * size or place the popup before it is shown.
     */
    public int getContentWidth() {
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return content.getMeasuredWidth();
    }
}
