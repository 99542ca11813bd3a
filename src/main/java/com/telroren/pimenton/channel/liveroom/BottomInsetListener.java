/*
 * Keeps a view's bottom margin equal to a fixed base plus the window's stable bottom inset,
 * recalculating on every inset dispatch. The insets are returned unchanged, so other handlers
 * still receive them. The view's layout params must be MarginLayoutParams, or the cast fails.
 */
package com.telroren.pimenton.channel.liveroom;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

// Adds the stable bottom inset to the view's original bottom margin
public final class BottomInsetListener implements View.OnApplyWindowInsetsListener {
    public final int baseBottomMargin;

    public BottomInsetListener(int baseBottomMargin) { this.baseBottomMargin = baseBottomMargin; }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        final int stableBottom = insets.getStableInsetBottom();
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        final int navBottom = baseBottomMargin + stableBottom;
        // Layout params are reassigned only when the sum changes, so repeated dispatches with the
        // same inset request no new layout.
        if (p.bottomMargin != navBottom) {
            p.bottomMargin = navBottom;
            v.setLayoutParams(p);
        }
        return insets;
    }
}
