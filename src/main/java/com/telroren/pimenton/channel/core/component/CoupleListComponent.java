/*
 * Describes one row of the couple list for the list framework. It is a LineItemStrategy built from
 * a LineItem and a type, with a ViewObject that holds one parameter object per view of the row.
 * Event and ViewHolder only pass through to their bases. The ViewObject's left and right groups
 * mirror each other for the two users, plus one shared love value. No bind is declared here, so
 * drawing the row is left to LineItemStrategy.
 */
package com.telroren.pimenton.channel.core.component;

import android.content.Context;
import android.view.ViewGroup;

import com.telroren.listframe.component.BaseLineEvent;
import com.telroren.listframe.component.BaseViewObject;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.component.LineItemStrategy;
import com.telroren.listframe.params.BaseViewParams;
import com.telroren.listframe.params.ImageViewParams;
import com.telroren.listframe.params.TextViewParams;

/** A couple of the couple list: both users, their seats and the love value; data is the couple. */
public class CoupleListComponent extends LineItemStrategy<BaseViewObject, BaseLineEvent> {
    /**
     * Keeps no state of its own; item and type go straight to LineItemStrategy.
     */
    public CoupleListComponent(LineItem item, int type) {
        super(item, type);
    }

    public static class ViewObject extends BaseViewObject {
        /**
         * Typed as Object, so whoever reads the couple back must cast it to the type that was
         * stored.
         */
        public Object data;
        /**
         * Each parameter object is final and created with the ViewObject, so its accessor returns
         * the same instance for the ViewObject's whole life. Callers fill fields on the returned
         * object; they cannot replace it.
         */
        private final BaseViewParams container = new BaseViewParams();
        private final TextViewParams showButton = new TextViewParams();
        private final TextViewParams leftMic = new TextViewParams();
        private final TextViewParams rightMic = new TextViewParams();
        private final ImageViewParams leftAvatar = new ImageViewParams();
        private final ImageViewParams rightAvatar = new ImageViewParams();
        private final ImageViewParams leftHeadFrame = new ImageViewParams();
        private final ImageViewParams rightHeadFrame = new ImageViewParams();
        private final TextViewParams leftName = new TextViewParams();
        private final TextViewParams rightName = new TextViewParams();
        private final TextViewParams loveValue = new TextViewParams();

        public BaseViewParams container() {
            return container;
        }

        public TextViewParams showButton() {
            return showButton;
        }

        public TextViewParams leftMic() {
            return leftMic;
        }

        public TextViewParams rightMic() {
            return rightMic;
        }

        public ImageViewParams leftAvatar() {
            return leftAvatar;
        }

        public ImageViewParams rightAvatar() {
            return rightAvatar;
        }

        public ImageViewParams leftHeadFrame() {
            return leftHeadFrame;
        }

        public ImageViewParams rightHeadFrame() {
            return rightHeadFrame;
        }

        public TextViewParams leftName() {
            return leftName;
        }

        public TextViewParams rightName() {
            return rightName;
        }

        public TextViewParams loveValue() {
            return loveValue;
        }
    }

    /**
     * Overrides nothing, so clicks on a couple row get BaseLineEvent's default handling.
     */
    public static class Event extends BaseLineEvent {
    }

    public static class ViewHolder extends BindingViewHolder {
        public ViewHolder(Context context, int layoutId, ViewGroup parent, boolean attachToParent) {
            super(context, layoutId, parent, attachToParent);
        }
    }
}
