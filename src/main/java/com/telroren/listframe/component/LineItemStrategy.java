/*
 * Base for components that draw a line item: keeps the item and its view type, casts the item's
 * view object and event to its own type arguments, and its bind does nothing until overridden.
 */
package com.telroren.listframe.component;

import android.os.Parcelable;

/** A component drawing one line item into its view holder. */
public abstract class LineItemStrategy<VO extends Parcelable, E extends BaseLineEvent> {
    protected final LineItem<?, ?> lineItem;
    protected final int type;

    public LineItemStrategy(LineItem<?, ?> lineItem, int type) {
        this.lineItem = lineItem;
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    public VO getViewObject() {
        // The cast is unchecked, so a mismatched item fails only where the caller uses the value.
        return (VO) lineItem.getViewObject();
    }

    @SuppressWarnings("unchecked")
    public E getEvent() {
        return (E) lineItem.getEvent();
    }

    public void bind(BindingViewHolder holder, int position) {
    }
}
