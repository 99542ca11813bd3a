/*
 * Draws outlined text in two passes. The first draws the layout with the shared paint switched to
 * stroke style in the outline colour, shifted to where the text sits. The second draws the normal
 * fill through super.onDraw on top. setStroke stores the width and colour, then redraws.
 */
package com.telroren.pimenton.resource.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view whose text has an outline of the given width and colour. */
public class StrokeTextView extends AppCompatTextView {
    private int strokeWidth;
    private int strokeColor;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStroke(int width, int color) {
        strokeWidth = width;
        strokeColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A width of 0 or less, or a layout not yet built, skips the outline and draws plain text.
        if (strokeWidth > 0 && getLayout() != null) {
            Paint paint = getPaint();
            // super.onDraw uses the same paint, so the fill colour and style are saved and put
            // back after the outline pass.
            int textColor = paint.getColor();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.save();
            // Uses the same offset the text is drawn at, so the outline and the fill line up.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + textVerticalOffset());
            getLayout().draw(canvas);
            canvas.restore();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
        }
        super.onDraw(canvas);
    }

    private int textVerticalOffset() {
        int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        int boxHeight = getMeasuredHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        int textHeight = getLayout().getHeight();
        if (gravity == Gravity.TOP || textHeight >= boxHeight) {
            return 0;
        }
        // Example: a 100 px box with 40 px of text and centre gravity gives (100-40)>>1 = 30;
        // bottom gravity gives 60. Text as tall as the box or taller gets 0.
        return gravity == Gravity.BOTTOM ? boxHeight - textHeight : (boxHeight - textHeight) >> 1;
    }
}
