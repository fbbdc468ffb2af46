package com.yd.saas.common.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Hides a network's own skip button in a splash view when the SDK draws its own.
 */
public class SplashJumpViewUtils {

    /** Hides every text view under the container that reads as a skip button ("跳过"/"skip"). */
    public static void hideJumpView(View container) {
        if (container instanceof TextView) {
            CharSequence text = ((TextView) container).getText();
            String s = text == null ? "" : text.toString().toLowerCase();
            if (s.contains("跳过") || s.contains("skip")) {
                container.setVisibility(View.GONE);
            }
        } else if (container instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) container;
            for (int i = 0; i < group.getChildCount(); i++) {
                hideJumpView(group.getChildAt(i));
            }
        }
    }

    /** Hides Kuaishou's skip area, looked up inside its preload container when there is one. */
    public static void checkKSJumpView(View splashView, int preloadContainerId, int skipViewAreaId) {
        View root = splashView.findViewById(preloadContainerId);
        View skip = (root != null ? root : splashView).findViewById(skipViewAreaId);
        if (skip == null) {
            skip = splashView.findViewById(skipViewAreaId);
        }
        if (skip != null) {
            skip.setVisibility(View.GONE);
        }
    }
}
