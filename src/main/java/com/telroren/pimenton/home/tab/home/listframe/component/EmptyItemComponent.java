/*
 * Declares a list strategy over the base view object and the base event, passing its item and view
 * type to the base class unchanged. Its ViewHolder passes its inflation arguments straight to
 * BindingViewHolder.
 */
package com.telroren.pimenton.home.tab.home.listframe.component;

import android.content.Context;
import android.view.ViewGroup;

import com.telroren.listframe.component.BaseLineEvent;
import com.telroren.listframe.component.BaseViewObject;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.component.LineItemStrategy;

/** A list component of the app's component context. */
public class EmptyItemComponent extends LineItemStrategy<BaseViewObject, BaseLineEvent> {
    public EmptyItemComponent(LineItem item, int type) {
        super(item, type);
    }

    public static class ViewHolder extends BindingViewHolder {
        public ViewHolder(Context context, int layoutId, ViewGroup parent, boolean attachToParent) {
            super(context, layoutId, parent, attachToParent);
        }
    }
}
