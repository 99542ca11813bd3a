/*
 * Kotlin no-argument callback for the overlay dialog's cancel button that forwards to the
 * fragment's onCancelOverlay.
 */
package com.telroren.pimenton.channel.core.liveroom;

import kotlin.jvm.functions.Function0;

public final class CancelOverlayAction implements Function0 {
    public final AbsLivingFragment fragment;

    public CancelOverlayAction(AbsLivingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.onCancelOverlay();
        return null;
    }
}
