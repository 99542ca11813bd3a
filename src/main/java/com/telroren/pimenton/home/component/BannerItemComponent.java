/*
 * Declares the banner row's list strategy over the base view object, plus its own Event and
 * ViewHolder types. The constructor passes the item and view type to the base class unchanged, and
 * tapped-banner handling goes through the empty Event subclass.
 */
package com.telroren.pimenton.home.component;

import android.content.Context;
import android.view.ViewGroup;

import com.telroren.listframe.component.BaseLineEvent;
import com.telroren.listframe.component.BaseViewObject;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.component.LineItemStrategy;

/** A list component of the app's component context: a banner row. */
public class BannerItemComponent extends LineItemStrategy<BaseViewObject, BannerItemComponent.Event> {
    public BannerItemComponent(LineItem item, int type) {
        super(item, type);
    }

    /** What a tapped banner does. */
    public static class Event extends BaseLineEvent {
    }

    public static class ViewHolder extends BindingViewHolder {
        public ViewHolder(Context context, int layoutId, ViewGroup parent, boolean attachToParent) {
            super(context, layoutId, parent, attachToParent);
        }
    }
}
