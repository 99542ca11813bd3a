/*
 * Exposes four container ViewGroups, one each for header, body, footer and overlay regions.
 */
package com.telroren.pimenton.channel.liveroom;

import android.view.ViewGroup;

public interface ViewGroupProvider {

    ViewGroup getHeaderContainer();
    ViewGroup getBodyContainer();
    ViewGroup getFooterContainer();
    ViewGroup getOverlayContainer();
}
