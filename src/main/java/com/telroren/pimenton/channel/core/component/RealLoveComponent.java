/*
 * Describes one row of the true-love gift list for the list framework. Its ViewObject holds nine
 * parameter objects, five for images and four for text, covering the sender, the receiver, the
 * gift and the send time. Event and ViewHolder add nothing to their bases. No bind is declared
 * here, so drawing the row is left to LineItemStrategy.
 */
package com.telroren.pimenton.channel.core.component;

import android.content.Context;
import android.view.ViewGroup;

import com.telroren.listframe.component.BaseLineEvent;
import com.telroren.listframe.component.BaseViewObject;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.component.LineItemStrategy;
import com.telroren.listframe.params.ImageViewParams;
import com.telroren.listframe.params.TextViewParams;

/** A gift of the true-love ranking: sender, receiver, gift and time. */
public class RealLoveComponent extends LineItemStrategy<BaseViewObject, BaseLineEvent> {
    public RealLoveComponent(LineItem item, int type) {
        super(item, type);
    }

    public static class ViewObject extends BaseViewObject {
        /**
         * Created once with the ViewObject and reachable only through its accessor, with no
         * setter, so callers fill fields on the returned object instead of swapping it.
         */
        private final ImageViewParams senderAvatar = new ImageViewParams();
        private final ImageViewParams receiverAvatar = new ImageViewParams();
        private final ImageViewParams giftIcon = new ImageViewParams();
        private final ImageViewParams senderSmallIcon = new ImageViewParams();
        private final ImageViewParams receiverCharmIcon = new ImageViewParams();
        private final TextViewParams sendTime = new TextViewParams();
        private final TextViewParams giftCount = new TextViewParams();
        private final TextViewParams senderName = new TextViewParams();
        private final TextViewParams receiverName = new TextViewParams();

        /**
         * Returns the same instance on every call, so two callers writing to it affect the same
         * row data.
         */
        public ImageViewParams senderAvatar() {
            return senderAvatar;
        }

        public ImageViewParams receiverAvatar() {
            return receiverAvatar;
        }

        public ImageViewParams giftIcon() {
            return giftIcon;
        }

        public ImageViewParams senderSmallIcon() {
            return senderSmallIcon;
        }

        public ImageViewParams receiverCharmIcon() {
            return receiverCharmIcon;
        }

        public TextViewParams sendTime() {
            return sendTime;
        }

        public TextViewParams giftCount() {
            return giftCount;
        }

        public TextViewParams senderName() {
            return senderName;
        }

        public TextViewParams receiverName() {
            return receiverName;
        }
    }

    /**
     * Overrides nothing, so a tap on a true-love row gets BaseLineEvent's default handling.
     */
    public static class Event extends BaseLineEvent {
    }

    public static class ViewHolder extends BindingViewHolder {
        public ViewHolder(Context context, int layoutId, ViewGroup parent, boolean attachToParent) {
            super(context, layoutId, parent, attachToParent);
        }
    }
}
