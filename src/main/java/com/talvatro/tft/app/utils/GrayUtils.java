/*
 * Renders a whole activity window, or a single view, in grayscale. A zero-saturation color filter
 * is attached to a hardware layer, so everything drawn beneath that view appears without color; a
 * null argument does nothing.
 */
package com.talvatro.tft.app.utils;

import android.app.Activity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

public final class GrayUtils {
    private GrayUtils() {}

    public static void toGray(final Activity activity) {
        if (activity == null) {
            return;
        }
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // A saturation of 0 maps every color to its luminance, which gives gray.
        cm.setSaturation(0f);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        // The decor view is the root of the window, so the filter covers the whole activity.
        activity.getWindow().getDecorView()
                .setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    public static void toGray(final View v) {
        if (v == null) {
            return;
        }
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0f);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        v.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
