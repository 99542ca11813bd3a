/*
 * Spaces the rows of a RecyclerView by giving every item, the last one included, a bottom offset
 * equal to the constructor's value in pixels; the other sides are not set.
 */
package com.telroren.pimenton.ui.widgets.message;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Leaves the given space below each row of a list. */
public class ListItemDivider extends RecyclerView.ItemDecoration {
    private final int space;

    public ListItemDivider(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = space;
    }
}
