/*
 * Shows a secondary template row by having the shared TemplateViewObject draw it, with no click
 * handling of its own. bind only draws, and the empty Event adds nothing to BaseLineEvent.
 */
package com.telroren.pimenton.channel.core.component;

import android.content.Context;
import android.view.ViewGroup;

import com.telroren.listframe.component.BaseLineEvent;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.component.LineItemStrategy;

/** A secondary room template of the picker, with its love value. */
public class SecondaryTemplateComponent extends LineItemStrategy<SecondaryTemplateComponent.ViewObject, SecondaryTemplateComponent.Event> {
    public SecondaryTemplateComponent(LineItem item, int type) {
        super(item, type);
    }

    public static class ViewObject extends TemplateViewObject {
    }

    public static class Event extends BaseLineEvent {
    }

    @Override
    public void bind(BindingViewHolder holder, int position) {
        // No listener is set, so a tap on this row reaches no Event. The love value starts GONE,
        // so it shows only if the caller made it visible.
        getViewObject().bind(holder.itemView);
    }

    public static class ViewHolder extends BindingViewHolder {
        public ViewHolder(Context context, int layoutId, ViewGroup parent, boolean attachToParent) {
            super(context, layoutId, parent, attachToParent);
        }
    }
}
