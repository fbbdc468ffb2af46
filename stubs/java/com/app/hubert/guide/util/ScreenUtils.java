// Stand-in for NewbieGuide's (com.app.hubert.guide) ScreenUtils: status bar height, screen height and dp to pixels,
// from the context's resources.
package com.app.hubert.guide.util;

import android.content.Context;
import android.util.TypedValue;

public class ScreenUtils {

    public static int dp2px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
