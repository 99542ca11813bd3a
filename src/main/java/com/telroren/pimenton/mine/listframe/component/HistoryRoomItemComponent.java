/*
 * Describes one room history row. ViewObject carries the params for the row root, title, subtitle
 * and cover image, and ItemViewModel works on that ViewObject. ItemViewedRoomHistoryBinding takes
 * both as its item and viewModel.
 */
package com.telroren.pimenton.mine.listframe.component;

import android.content.Context;
import android.view.ViewGroup;

import com.telroren.listframe.component.BaseItemViewModel;
import com.telroren.listframe.component.BaseLineEvent;
import com.telroren.listframe.component.BaseViewObject;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.component.LineItemStrategy;
import com.telroren.listframe.params.BaseViewParams;
import com.telroren.listframe.params.ImageViewParams;
import com.telroren.listframe.params.TextViewParams;

public class HistoryRoomItemComponent extends LineItemStrategy<BaseViewObject, BaseLineEvent> {
    /**
     * The strategy itself keeps the base type parameters; the row-specific types below are the
     * ones the binding uses.
     */
    public HistoryRoomItemComponent(LineItem item, int type) {
        super(item, type);
    }

    /**
     * Public fields, set directly by whoever builds the row; nothing in this class fills them.
     */
    public static class ViewObject {
        public BaseViewParams root;
        public TextViewParams title;
        public TextViewParams subtitle;
        public ImageViewParams image;
    }

    public interface ItemViewModel extends BaseItemViewModel<ViewObject> {
    }

    public static class ViewHolder extends BindingViewHolder {
        public ViewHolder(Context context, int layoutId, ViewGroup parent, boolean attachToParent) {
            super(context, layoutId, parent, attachToParent);
        }
    }
}
