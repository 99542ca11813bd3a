/*
 * Holds one app-wide component registry in a static field. install sets it and the last call wins,
 * while current returns null until install is called. Adapters ask the registry to turn a type id
 * into a strategy or a view holder.
 */
package com.telroren.listframe.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** The app's registry of list components: type ids, their strategies and view holders. */
public abstract class IViewComponentContext {
    private static IViewComponentContext installed;

    public static void install(IViewComponentContext context) {
        installed = context;
    }

    public static IViewComponentContext current() {
        return installed;
    }

    public abstract LineItemStrategy createLineItemStrategy(LineItem item, int type);

    public abstract BindingViewHolder createRecycleViewHolder(Context context, ViewGroup parent, int viewType);

    public abstract BindingViewHolder createListViewHolder(View convertView, int viewType);

    public abstract int[] getListResourceIds();

    public abstract int getTypeFromName(String name);

    public abstract int getTotalCount();
}
