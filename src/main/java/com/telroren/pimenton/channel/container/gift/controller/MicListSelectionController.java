/*
 * Shows, hides, shifts and redraws a placeholder container laid over the mic list. It shares a
 * GiftUserSelector whose selection it clears on release.
 */
package com.telroren.pimenton.channel.container.gift.controller;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The seat placeholders shown over the mic list while the gift panel picks its targets there. */
public class MicListSelectionController {
    private final FrameLayout container;
    private final GiftUserSelector selector;

    public MicListSelectionController(FrameLayout container, ViewGroup page, Activity activity, GiftUserSelector selector) {
        this.container = container;
        this.selector = selector;
    }

    public void show() {
        container.setVisibility(View.VISIBLE);
    }

    public void setPlaceholdersVisible(boolean visible) {
        container.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void onComboStarted() {
        // A combo send hides the placeholders, as setPlaceholdersVisible(false) does.
        container.setVisibility(View.GONE);
    }

    public void showGuide(int top) {
        // The offset is in pixels and is relative to the container's laid-out position.
        container.setTranslationY(top);
    }

    public void refresh() {
        container.invalidate();
    }

    public void release() {
        container.setVisibility(View.GONE);
        // Clearing the selection also runs the selector's onChanged callback.
        selector.unselectAll();
    }
}
