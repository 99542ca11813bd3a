package com.telroren.pimenton.oldlib.Utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.oldlib.widget.GridDividerItemDecoration;
import com.telroren.pimenton.ui.utils.DensityUtils;

/** Sets up the old screens' lists; also reads version names as the server compares them. */

public final class RecyclerViewUtils {
    private RecyclerViewUtils() {
    }

    /** A grid of three columns with spaceDp between the cells. */
    public static void initRecyclerView(Context context, RecyclerView recyclerView, int spaceDp) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.addItemDecoration(new GridDividerItemDecoration(DensityUtils.dp2px(context, spaceDp)));
    }

    /** "1.2.3" as 10203: two digits for each part after the first; parts that aren't numbers count 0. */
    public static int parseVersion(String version) {
        int code = 0;
        for (String part : version.split("\\.")) {
            code = code * 100 + (part.matches("\\d{1,2}") ? Integer.parseInt(part) : 0);
        }
        return code;
    }

    /** A vertical list. */
    public static void setupList(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }
}
