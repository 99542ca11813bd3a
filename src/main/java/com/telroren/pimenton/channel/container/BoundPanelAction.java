package com.telroren.pimenton.channel.container;

import com.telroren.pimenton.channel.container.gift.GiftSendGuard;

import kotlin.jvm.functions.Function0;

/**
 * Function0 holding a GiftSendGuard. invoke passes it to ClearBackpackClickListener.confirmSend and returns
 * null.
 */
public final class BoundPanelAction implements Function0 {
    public BoundPanelAction(GiftSendGuard giftSendGuard) {
        this.target = giftSendGuard;
    }

    @Override
    public final Object invoke() {

        ClearBackpackClickListener.confirmSend(target);
        return null;
    }

    public final GiftSendGuard target;
}
