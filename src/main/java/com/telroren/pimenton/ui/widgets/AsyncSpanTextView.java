package com.telroren.pimenton.ui.widgets;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view whose spans (a name's click span) take taps. */
public class AsyncSpanTextView extends AppCompatTextView {
    public AsyncSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
