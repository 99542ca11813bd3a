package com.telroren.pimenton.channel.widget.seatView;

import android.content.Context;
import android.util.AttributeSet;

/** A seat of the room templates other than paipai. */
public class MicSeatView extends AbsMicSeatView {
    public MicSeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
