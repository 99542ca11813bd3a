/*
 * Binds a template row of the game list and routes its taps. bind lets the shared
 * TemplateViewObject draw the row. It then sets a click listener that passes the view, the view
 * object and the bound position to the Event, whose clickItem delegates to onItemClick.
 * onItemClick returns false by default, so a tap does nothing until an Event subclass overrides
 * it.
 */
package com.telroren.pimenton.channel.core.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.telroren.listframe.component.BaseLineEvent;
import com.telroren.listframe.component.BaseViewObject;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.component.LineItemStrategy;

/** A room template of the picker's game list; a tap goes to its event. */
public class GameTemplateComponent extends LineItemStrategy<GameTemplateComponent.ViewObject, GameTemplateComponent.Event> {
    public GameTemplateComponent(LineItem item, int type) {
        super(item, type);
    }

    public static class ViewObject extends TemplateViewObject {
    }

    /** A tap on a template; true when it was handled. */
    public static class Event extends BaseLineEvent {
        /**
         * Override point for a tap; returning false means the tap was not handled.
         */
        public boolean onItemClick(View view, BaseViewObject viewObject, int position) {
            return false;
        }

        @Override
        public boolean clickItem(View view, BaseViewObject viewObject, int position) {
            return onItemClick(view, viewObject, position);
        }
    }

    @Override
    public void bind(BindingViewHolder holder, int position) {
        getViewObject().bind(holder.itemView);
        // A new listener is set on every bind and replaces the old one, so a recycled row reports
        // the position of its latest bind; with no Event set, the tap is ignored.
        holder.itemView.setOnClickListener(v -> {
            if (getEvent() != null) getEvent().clickItem(v, getViewObject(), position);
        });
    }

    public static class ViewHolder extends BindingViewHolder {
        public ViewHolder(Context context, int layoutId, ViewGroup parent, boolean attachToParent) {
            super(context, layoutId, parent, attachToParent);
        }
    }
}
