package com.talvatro.tft.app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;

/**
 * Status bar themes applied by screens in initView/initData.
 */
public class ThemeUtils {

    private ThemeUtils() {
        throw new AssertionError();
    }

    /**
     * White status bar with dark icons, content below it.
     */
    public static void setStatusBarWhite(Activity activity) {
        StatusBarUtils.setColor(activity, Color.WHITE, 0);
        if (activity != null) {
            StatusBarUtils.setStatusBarLightMode(activity.getWindow(), true);
        }
    }

    /**
     * Content drawn under a transparent status bar, up to the top of the screen.
     */
    public static void setImmersiveFullscreen(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Paints the status bar with a colour resource, leaving the layout flags as they are.
     */
    public static void setStatusBarColor(Activity activity, @ColorRes int colorRes) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(colorRes, activity.getTheme()));
    }
}
