// Stand-in for TwinklingRefreshLayout's (com.lcodecore:tkrefreshlayout) DensityUtil: dp to pixels with the context's
// display density. The tree uses nothing else of the library.
package com.lcodecore.tkrefreshlayout.utils;

import android.content.Context;

public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
