/*
 * Draws a ranking row straight from the RankIndexBean held by its ViewObject and forwards taps.
 * bind writes the place, the user name and the count into three TextViews of the row. It then sets
 * a click listener that hands the view, the view object and the position to the Event.
 */
package com.telroren.pimenton.channel.core.component;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroren.listframe.component.BaseLineEvent;
import com.telroren.listframe.component.BaseViewObject;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.component.LineItemStrategy;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldbean.mainbean.RankIndexBean;

/** A room ranking row: place, name and total of its entry; a tap goes to the row's event. */
public class RoomRankItemComponent extends LineItemStrategy<RoomRankItemComponent.ViewObject, RoomRankItemComponent.Event> {
    public RoomRankItemComponent(LineItem item, int type) {
        super(item, type);
    }

    @Override
    public void bind(BindingViewHolder holder, int position) {
        // The bean comes from setBean; the place shown is position plus one, so position 0 shows 1
        // and position 9 shows 10.
        RankIndexBean bean = getViewObject().getBean();
        ((TextView) holder.itemView.findViewById(R.id.tv_rank_num)).setText(String.valueOf(position + 1));
        ((TextView) holder.itemView.findViewById(R.id.tv_rank_name)).setText(bean.getUserName());
        ((TextView) holder.itemView.findViewById(R.id.tv_rank_count)).setText(String.valueOf(bean.getCount()));
        // getEvent is called here without a check, so an Event must be set before the row can be
        // tapped.
        holder.itemView.setOnClickListener(v -> getEvent().clickItem(v, getViewObject(), position));
    }

    public static class ViewObject extends BaseViewObject {
        /**
         * Stays null until setBean is called; bind reads it directly, so it must be set before the
         * row is bound.
         */
        private RankIndexBean bean;

        public RankIndexBean getBean() {
            return bean;
        }

        public void setBean(RankIndexBean bean) {
            this.bean = bean;
        }
    }

    public static class Event extends BaseLineEvent {
    }

    public static class ViewHolder extends BindingViewHolder {
        public ViewHolder(Context context, int layoutId, ViewGroup parent, boolean attachToParent) {
            super(context, layoutId, parent, attachToParent);
        }
    }
}
