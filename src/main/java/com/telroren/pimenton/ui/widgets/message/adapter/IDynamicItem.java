package com.telroren.pimenton.ui.widgets.message.adapter;

import android.content.Context;
import android.view.ViewGroup;

/** A list item of its own row kind: the factory makes the rows of that kind. */
public interface IDynamicItem<H> {
    IHolderFactory<H> createFactory();

    interface IHolderFactory<H> {
        H create(Context context, ViewGroup parent);
    }
}
