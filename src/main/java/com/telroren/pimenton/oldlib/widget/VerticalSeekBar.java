/*
 * Turns a horizontal seek bar upright by swapping width and height for sizing and measuring,
 * rotating the canvas for drawing, and mapping touch y to progress. The top is the maximum and the
 * bottom is zero.
 */
package com.telroren.pimenton.oldlib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/** A seek bar standing upright: the top is the maximum. */
public class VerticalSeekBar extends AppCompatSeekBar {
    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The parent lays out its track along the width, so it is given the height as width.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The parent measured with swapped specs, so its result is swapped back and the bar's long
        // side becomes the view's height.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // Rotating -90 about the origin moves the drawing out of view; shifting by -height along
        // the rotated axis brings it back, with the bar's start at the bottom.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getHeight() == 0) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // With height 400 and max 100, y 100 gives fraction 1 - 100/400 = 0.75 and
                // progress 75. A y of -20 is clamped to 0 and gives the maximum.
                float fraction = 1 - Math.max(0, Math.min(event.getY(), getHeight())) / getHeight();
                setProgress(Math.round(getMax() * fraction));
                // Re-runs the swapped size pass so the parent repositions the thumb for the new
                // progress in the rotated frame.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                return true;
            default:
                // Other actions are consumed too, so no touch passes through to views beneath.
                return true;
        }
    }
}
