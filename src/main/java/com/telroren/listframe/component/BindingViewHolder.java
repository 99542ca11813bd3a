/*
 * Inflates a row layout and binds it with data binding only when its root has a String tag, the
 * mark that data binding layouts carry. Other layouts get a null binding.
 */
package com.telroren.listframe.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A row's view, with its data binding when the layout has one. */
public class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public BindingViewHolder(Context context, int layoutId, ViewGroup parent, boolean attachToParent) {
        super(LayoutInflater.from(context).inflate(layoutId, parent, attachToParent));
        binding = itemView.getTag() instanceof String ? DataBindingUtil.bind(itemView) : null;
    }
}
