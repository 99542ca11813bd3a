/*
 * Shows a view in the system overlay window layer (TYPE_APPLICATION_OVERLAY) at the builder's size
 * and position, and tracks whether it is added so show and dismiss can be called repeatedly. When
 * the builder has a move type, a touch listener drags the window with the finger. While dragging
 * it reports to the builder's leave callback whether the finger is in the bottom 15% of the
 * screen. On release the window snaps to the left or right edge. The listener and the window share
 * the single params object, so every position change goes through it before updateViewLayout.
 */
package com.telroren.pimenton.oldlib.imcommon.common.widget.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/** A float window in the system overlay layer that the user can drag (one with a move type); released, it sticks to the nearer side. */
final class OverlayWindow implements IFloatWindow {
    private final FloatWindow.Builder builder;
    private final WindowManager windowManager;
    /**
     * The one layout object for this window; the drag listener edits its x and y in place and
     * pushes it back with updateViewLayout.
     */
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private boolean showing;

    OverlayWindow(FloatWindow.Builder builder) {
        this.builder = builder;
        windowManager = (WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE);
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = builder.width;
        params.height = builder.height;
        params.x = builder.x;
        params.y = builder.y;
        // A window without a move type stays where it is and lets touches through.
        if (builder.moveType == 0) {
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        } else {
            // The listener is attached to the builder's view itself, so it keeps working across
            // repeated show and dismiss calls.
            builder.view.setOnTouchListener(new DragListener());
        }
    }

    @Override
    public void show() {
        // Adding the same view twice would fail, so show does nothing while the view is already
        // attached.
        if (showing) return;
        windowManager.addView(builder.view, params);
        showing = true;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void dismiss() {
        if (!showing) return;
        windowManager.removeViewImmediate(builder.view);
        showing = false;
    }

    /**
     * Records the raw touch point and window position at the down event; later moves place the
     * window at that start plus the finger's offset.
     */
    private final class DragListener implements View.OnTouchListener {
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean moved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                    moved = false;
                    // Returning false lets the view's own touch handling still receive the down,
                    // so a touch without a drag can act on the view.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    // Small jitter does not start a drag: dx 4 and dy 5 sum to 9, under 10, so it
                    // is ignored. Once moved is set, every later move is tracked however small.
                    if (!moved && Math.abs(dx) + Math.abs(dy) < 10) return false;
                    moved = true;
                    params.x = startX + (int) dx;
                    params.y = startY + (int) dy;
                    windowManager.updateViewLayout(v, params);
                    // Reports 1 while the finger is in the bottom zone and 0 elsewhere.
                    if (builder.leaveCallback != null) builder.leaveCallback.onLeave(inLeaveZone(event) ? 1 : 0);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!moved) return false;
                    // On release it reports -1 if the finger ended in the bottom zone and 2
                    // otherwise. A release that never passed the threshold is not consumed and
                    // reports nothing.
                    if (builder.leaveCallback != null) builder.leaveCallback.onLeave(inLeaveZone(event) ? -1 : 2);
                    int screenWidth = v.getResources().getDisplayMetrics().widthPixels;
                    // Snaps by the window's centre. With a screen 1080 wide and a window 200 wide,
                    // x 300 gives centre 400 < 540, so x becomes slideLeftMargin. x 500 gives
                    // centre 600, so x becomes 1080 - 200 - slideRightMargin.
                    params.x = params.x + params.width / 2 < screenWidth / 2
                            ? builder.slideLeftMargin : screenWidth - params.width - builder.slideRightMargin;
                    // The leave callback may have dismissed the window, and a view no longer
                    // attached can't be updated.
                    if (showing) windowManager.updateViewLayout(v, params);
                    return true;
                default:
                    return false;
            }
        }

        private boolean inLeaveZone(MotionEvent event) {
            // With heightPixels 2000, the zone is raw y above 1700.
            return event.getRawY() > builder.view.getResources().getDisplayMetrics().heightPixels * 0.85f;
        }
    }
}
