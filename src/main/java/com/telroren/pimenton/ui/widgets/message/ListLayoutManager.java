package com.telroren.pimenton.ui.widgets.message;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The chat list's layout: one vertical column, oldest message on top. */
public class ListLayoutManager extends LinearLayoutManager {
    public ListLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }
}
