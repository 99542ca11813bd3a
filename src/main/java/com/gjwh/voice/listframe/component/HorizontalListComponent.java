/*
 * The line strategy for a row that holds a horizontal list. The item and its type id go straight
 * to LineItemStrategy, and the nested ViewHolder inflates the row layout and picks up its data
 * binding through BindingViewHolder.
 */
package com.gjwh.voice.listframe.component;

import android.content.Context;
import android.view.ViewGroup;

import com.telroren.listframe.component.BaseLineEvent;
import com.telroren.listframe.component.BaseViewObject;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.component.LineItemStrategy;

/** A row holding a horizontal list. */
public class HorizontalListComponent extends LineItemStrategy<BaseViewObject, BaseLineEvent> {
    public HorizontalListComponent(LineItem item, int type) {
        super(item, type);
    }

    public static class ViewHolder extends BindingViewHolder {
        public ViewHolder(Context context, int layoutId, ViewGroup parent, boolean attachToParent) {
            super(context, layoutId, parent, attachToParent);
        }
    }
}
