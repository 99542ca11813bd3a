package com.telroren.pimenton.oldlib.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The mount preview's scrolling line of text. */
public class CustomMarqueeTextView extends CurrMarqueeText {
    public CustomMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
