/*
 * Sets card offsets for a staggered grid.
 */
package com.telroren.pimenton.mvvm.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/** Spacing of a staggered grid: the edge offset outside the columns, the spacing between cards. */
public class StaggeredItemDecoration extends RecyclerView.ItemDecoration {
    private final int edge;
    private final int spacing;

    public StaggeredItemDecoration(int edge, int spacing) {
        this.edge = edge;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Views whose layout params are not from a staggered grid get no offsets.
        if (!(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        // For example, with edge 16 and spacing 10 in two columns, span 0 gets left 16 and right
        // 5. Any other span gets left 5 and right 16, so the gap between columns is 10. Every card
        // gets a bottom gap of 10.
        boolean left = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex() == 0;
        outRect.left = left ? edge : spacing / 2;
        outRect.right = left ? spacing / 2 : edge;
        outRect.bottom = spacing;
    }
}
