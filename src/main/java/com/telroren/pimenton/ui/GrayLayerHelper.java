/*
 * Changes how a view and everything under it is drawn, through one shared instance.
 */
package com.telroren.pimenton.ui;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/** Draws a view and its children with a colour saturation (0: grey). */
public final class GrayLayerHelper {
    private static final GrayLayerHelper INSTANCE = new GrayLayerHelper();

    private GrayLayerHelper() {
    }

    public static GrayLayerHelper getInstance() {
        return INSTANCE;
    }

    public void setSaturation(View view, float saturation) {
        // Saturation 0 turns each pixel grey and 1 leaves colours as they are. The filter sits on
        // the hardware layer's paint, so it stays until the view's layer type is set again.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
