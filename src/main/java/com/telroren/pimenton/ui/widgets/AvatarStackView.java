package com.telroren.pimenton.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

/** Round avatars laid over each other in a row, each edged in its colour. */
public class AvatarStackView extends LinearLayout {
    private int circleWidthDp = 40;
    private int spWidth;
    private boolean rightToLeft;
    private int[] colors = new int[0];

    public AvatarStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCircleWidth(int circleWidthDp) {
        this.circleWidthDp = circleWidthDp;
    }

    /** How far, in pixels, each avatar overlaps the one before it. */
    public void setSpWidth(int spWidth) {
        this.spWidth = spWidth;
    }

    public void setRightToLeft(boolean rightToLeft) {
        this.rightToLeft = rightToLeft;
    }

    /** The edge colours' resource ids, used in turn. */
    public void setColor(int[] colors) {
        this.colors = colors;
    }

    public void setUrls(List<String> urls) {
        removeAllViews();
        int size = (int) (circleWidthDp * getResources().getDisplayMetrics().density);
        for (int i = 0; i < urls.size(); i++) {
            ImageView avatar = new ImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            if (rightToLeft ? i < urls.size() - 1 : i > 0) params.leftMargin = -spWidth;
            if (colors.length > 0) avatar.setBackgroundResource(colors[i % colors.length]);
            Glide.with(this).load(urls.get(i)).circleCrop().into(avatar);
            if (rightToLeft) addView(avatar, 0, params); else addView(avatar, params);
        }
    }
}
