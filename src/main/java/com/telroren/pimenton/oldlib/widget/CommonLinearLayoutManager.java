/*
 * A LinearLayoutManager built from a context alone, so it uses the library defaults: vertical and
 * not reversed.
 */
package com.telroren.pimenton.oldlib.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The lists' linear layout manager. */
public class CommonLinearLayoutManager extends LinearLayoutManager {
    public CommonLinearLayoutManager(Context context) {
        super(context);
    }
}
