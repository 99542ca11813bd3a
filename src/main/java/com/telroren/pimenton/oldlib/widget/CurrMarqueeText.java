/*
 * A single-line text view whose marquee repeats endlessly, since a repeat limit of -1 means
 * forever.
 */
package com.telroren.pimenton.oldlib.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** One line of text that scrolls (marquee) without needing focus. */
public class CurrMarqueeText extends AppCompatTextView {
    public CurrMarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        // TextView runs its marquee only while it is focused, so always reporting focus keeps the
        // text scrolling.
        return true;
    }
}
