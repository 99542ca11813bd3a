/*
 * A frame with a 3-second timer that restarts when the timeout listener is set, on each tap and on
 * each count update. When the timer fires, the timeout listener runs. Removing the pending timer
 * on detach keeps it from firing after the view has left the window.
 */
package com.telroren.pimenton.channel.container.gift.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telroren.pimenton.channel.R;

/** The combo button over a sent gift: each tap sends again; without a tap for a while the combo ends. */
public class GiftComboView extends FrameLayout {
    private static final long TIMEOUT_MS = 3000;
    private OnComboTimeoutListener timeoutListener;
    /**
     * A single Runnable instance lets removeCallbacks cancel exactly the pending post.
     */
    private final Runnable timeout = () -> {
        if (timeoutListener != null) timeoutListener.onTimeout();
    };

    public GiftComboView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnComboTimeoutListener(OnComboTimeoutListener listener) {
        this.timeoutListener = listener;
        // Setting the listener starts the countdown, so the combo ends after 3000 ms even if there
        // is no tap.
        restartTimeout();
    }

    public void setOnComboTriggerListener(OnComboTriggerListener listener) {
        setOnClickListener(v -> {
            // The timer restarts before onTrigger, so the window is counted from the tap.
            restartTimeout();
            listener.onTrigger();
        });
    }

    public void setComboCount(int count) {
        ((TextView) findViewById(R.id.tv_combo_count)).setText("x" + count);
        restartTimeout();
    }

    private void restartTimeout() {
        removeCallbacks(timeout);
        postDelayed(timeout, TIMEOUT_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(timeout);
        super.onDetachedFromWindow();
    }

    public interface OnComboTimeoutListener {
        void onTimeout();
    }

    public interface OnComboTriggerListener {
        void onTrigger();
    }
}
