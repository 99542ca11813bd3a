/*
 * Adapts a Kotlin no-argument function so that each call runs invokeGiftSent on the held
 * ClearBackpackClickListener and returns null.
 */
package com.telroren.pimenton.channel.container;

import kotlin.jvm.functions.Function0;

public final class PanelRefreshAction implements Function0 {
    public PanelRefreshAction(ClearBackpackClickListener giftPanel) {
        this.panel = giftPanel;
    }

    @Override
    public final Object invoke() {

        panel.invokeGiftSent();
        return null;
    }

    public final ClearBackpackClickListener panel;
}
