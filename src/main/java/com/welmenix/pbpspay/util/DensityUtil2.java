package com.welmenix.pbpspay.util;

import android.content.res.Resources;

/**
 * Sizes in pixels of the screen the app runs on.
 */
public class DensityUtil2 {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
