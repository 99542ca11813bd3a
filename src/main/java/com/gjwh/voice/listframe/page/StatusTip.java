package com.gjwh.voice.listframe.page;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The tip a list page shows in place of its data when it is empty or failed to load. */
final class StatusTip {
    private StatusTip() {
    }

    static TextView attach(View root) {
        TextView tip = new TextView(root.getContext());
        tip.setGravity(Gravity.CENTER);
        tip.setVisibility(View.GONE);
        if (root instanceof ViewGroup) {
            ((ViewGroup) root).addView(tip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        return tip;
    }

    static void show(TextView tip, String text) {
        tip.setText(text);
        tip.setVisibility(View.VISIBLE);
    }
}
