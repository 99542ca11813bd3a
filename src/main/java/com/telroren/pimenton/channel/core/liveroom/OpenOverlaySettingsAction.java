/*
 * Kotlin no-argument callback for the overlay dialog's settings button; it forwards to the
 * fragment's onAllowOverlay, which opens the system overlay settings.
 */
package com.telroren.pimenton.channel.core.liveroom;

import kotlin.jvm.functions.Function0;

public final class OpenOverlaySettingsAction implements Function0 {
    public final AbsLivingFragment fragment;

    public OpenOverlaySettingsAction(AbsLivingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.onAllowOverlay();
        return null;
    }
}
