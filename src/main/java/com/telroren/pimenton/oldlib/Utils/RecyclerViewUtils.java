package com.telroren.pimenton.oldlib.Utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.oldlib.widget.GridDividerItemDecoration;
import com.telroren.pimenton.ui.utils.DensityUtils;

/** Sets up the old screens' lists. */
public final class RecyclerViewUtils {
    private RecyclerViewUtils() {
    }

    /** A grid of three columns with spaceDp between the cells. */
    public static void initRecyclerView(Context context, RecyclerView recyclerView, int spaceDp) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.addItemDecoration(new GridDividerItemDecoration(DensityUtils.dp2px(context, spaceDp)));
    }
}
