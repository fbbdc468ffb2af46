package com.talvatro.tft.mvp.ui.widget.gesturelock;

import android.content.Context;

/**
 * Unit conversions of the custom views.
 */
public class ConvertUtils {

    private ConvertUtils() {
        throw new AssertionError();
    }

    /**
     * dp to whole pixels, rounded.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
