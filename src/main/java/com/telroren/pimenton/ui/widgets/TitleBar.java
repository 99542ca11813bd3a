/*
 * A title row built in code, with a 48 dp back icon at the left and an 18 sp title after it.
 * Callers reach the icon through getIvLeft to give it a click action.
 */
package com.telroren.pimenton.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A page's title row: a back button on the left, then the title. */
public class TitleBar extends LinearLayout {
    private final ImageView ivLeft;
    private final TextView tvTitle;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 48 dp in pixels, for example 144 at density 3.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        ivLeft = new ImageView(context);
        ivLeft.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        // CENTER draws the icon unscaled, at its own size, in the middle of the square.
        ivLeft.setScaleType(ImageView.ScaleType.CENTER);
        // Screen readers speak this, using appcompat's navigate-up text.
        ivLeft.setContentDescription(context.getString(androidx.appcompat.R.string.abc_action_bar_up_description));
        addView(ivLeft, size, size);
        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(tvTitle);
    }

    public void setTitleText(CharSequence title) {
        tvTitle.setText(title);
    }

    public ImageView getIvLeft() {
        return ivLeft;
    }
}
