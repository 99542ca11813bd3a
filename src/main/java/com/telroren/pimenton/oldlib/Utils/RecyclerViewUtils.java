package com.telroren.pimenton.oldlib.Utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView set-ups. */
public final class RecyclerViewUtils {
    private RecyclerViewUtils() {
    }

    /** A vertical list. */
    public static void setupList(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }
}
