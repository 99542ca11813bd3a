/*
 * A RecyclerView adapter over a list of line items. Each item's type picks its view holder, and
 * each bind makes a new strategy for the item, both through the installed IViewComponentContext,
 * so a registry must be installed before the list draws.
 */
package com.telroren.listframe.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.listframe.component.IViewComponentContext;
import com.telroren.listframe.component.LineItem;

import java.util.ArrayList;
import java.util.List;

/** A RecyclerView adapter of line items, each drawn by its component from the app's context. */
public class ListLineAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private final Context context;
    private final List<LineItem<?, ?>> items = new ArrayList<>();

    public ListLineAdapter(Context context, boolean recyclerView) {
        this.context = context;
    }

    public List<LineItem<?, ?>> getItems() {
        // The live list: changes made through it reach the screen only after a notify call.
        return items;
    }

    public void setItems(List<? extends LineItem<?, ?>> list) {
        items.clear();
        // The list passed in is copied after clearing, so it must not be the list getItems
        // returns.
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void addItems(List<? extends LineItem<?, ?>> list) {
        int start = items.size();
        items.addAll(list);
        // For example, with 10 rows and 5 new ones, rows 10 to 14 are announced as inserted.
        notifyItemRangeInserted(start, list.size());
    }

    public LineItem<?, ?> getLineItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void removeLineItem(LineItem<?, ?> item) {
        // indexOf matches by equals, so only the first matching item is removed, and an item that
        // is not present changes nothing.
        int position = items.indexOf(item);
        if (position >= 0) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return IViewComponentContext.current().createRecycleViewHolder(context, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        LineItem<?, ?> item = items.get(position);
        IViewComponentContext.current().createLineItemStrategy(item, item.getType()).bind(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
