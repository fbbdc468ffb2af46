// Stand-in for AutoLayout's (com.zhy:autolayout) AutoUtils: scales a view's pixel sizes (layout size, margins, padding,
// text size) from the design width named by the manifest's design_width / design_width_in_px meta-data to the
// screen's width; without that meta-data sizes stay as they are.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Sizes scale here by the screen-to-design width ratio alone, heights and vertical margins and
 * padding included, and a second call on the same view scales it again; AutoLayout's own AutoUtils
 * scales vertical sizes by the design height and marks a view so that it is scaled only once.
 */
public class AutoUtils {
    private static int designWidth = -1;

    public static void autoSize(View view) {
        float scale = scale(view.getContext());
        if (scale == 1f) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0) lp.width = Math.round(lp.width * scale);
            if (lp.height > 0) lp.height = Math.round(lp.height * scale);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                mlp.leftMargin = Math.round(mlp.leftMargin * scale);
                mlp.topMargin = Math.round(mlp.topMargin * scale);
                mlp.rightMargin = Math.round(mlp.rightMargin * scale);
                mlp.bottomMargin = Math.round(mlp.bottomMargin * scale);
            }
            view.setLayoutParams(lp);
        }
        view.setPadding(Math.round(view.getPaddingLeft() * scale), Math.round(view.getPaddingTop() * scale),
                Math.round(view.getPaddingRight() * scale), Math.round(view.getPaddingBottom() * scale));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * scale);
        }
    }

    private static float scale(Context context) {
        if (designWidth < 0) {
            designWidth = 0;
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle meta = info.metaData;
                if (meta != null) {
                    designWidth = meta.getInt("design_width_in_px", meta.getInt("design_width", 0));
                }
            } catch (PackageManager.NameNotFoundException e) {
                designWidth = 0;
            }
        }
        if (designWidth <= 0) return 1f;
        return context.getResources().getDisplayMetrics().widthPixels / (float) designWidth;
    }
}
