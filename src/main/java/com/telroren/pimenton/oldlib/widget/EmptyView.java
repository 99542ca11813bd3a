/*
 * A centred text view with a default text, which the two-argument constructor replaces.
 */
package com.telroren.pimenton.oldlib.widget;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** What a list shows while it has no rows. */
public class EmptyView extends AppCompatTextView {
    public EmptyView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // These are raw pixels, not dp: 120 above and below the text.
        setPadding(0, 120, 0, 120);
        setText("暂无数据");
    }

    public EmptyView(Context context, String text) {
        this(context);
        setText(text);
    }
}
