package com.talvatro.tft.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Status bar colour, transparency and icon tone over the framework's window flags.
 */
public class StatusBarUtils {

    /** Views already moved down by the status bar height. */
    private static final Map<View, Boolean> OFFSET_VIEWS = new WeakHashMap<>();

    private StatusBarUtils() {
        throw new AssertionError();
    }

    /**
     * Paints the status bar with the colour darkened by alpha (0 keeps the colour, 255 gives
     * black). A light colour gets dark icons.
     */
    public static void setColor(Activity activity, @ColorInt int color, int alpha) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int barColor = calculateStatusColor(color, alpha);
        window.setStatusBarColor(barColor);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility()
                & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decor.setSystemUiVisibility(flags);
        if (Color.alpha(barColor) != 0) {
            setStatusBarLightMode(window, isLightColor(barColor));
        }
    }

    /**
     * A white status bar with dark icons.
     */
    public static void setWhite(Activity activity) {
        setColor(activity, Color.WHITE, 0);
    }

    /**
     * light true gives dark status bar icons (for a light background), false white ones.
     */
    public static void setStatusBarLightMode(Window window, boolean light) {
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Lays the content out under a half transparent status bar, so a picture at the top shows
     * through it. The given view (may be null) is moved down by the status bar height.
     */
    public static void setTranslucentForImageView(Activity activity, View needOffsetView) {
        setTransparent(activity, 0x33000000, needOffsetView);
    }

    /**
     * As setTranslucentForImageView, with a fully transparent status bar.
     */
    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        setTransparent(activity, Color.TRANSPARENT, needOffsetView);
    }

    /**
     * A white status bar with black icons.
     */
    public static void setStatusBarBlackTheme(Activity activity) {
        if (activity == null) {
            return;
        }
        setColor(activity, Color.WHITE, 0);
        setStatusBarLightMode(activity.getWindow(), true);
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    private static void setTransparent(Activity activity, @ColorInt int color, View needOffsetView) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (needOffsetView != null) {
            Object tag = OFFSET_VIEWS.get(needOffsetView);
            if (tag == null) {
                ViewGroup.LayoutParams lp = needOffsetView.getLayoutParams();
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) lp).topMargin += getStatusBarHeight(activity);
                    needOffsetView.setLayoutParams(lp);
                }
                OFFSET_VIEWS.put(needOffsetView, Boolean.TRUE);
            }
        }
    }

    private static int calculateStatusColor(@ColorInt int color, int alpha) {
        if (alpha <= 0) {
            return color;
        }
        float a = 1 - Math.min(alpha, 255) / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.argb(Color.alpha(color), red, green, blue);
    }

    private static boolean isLightColor(@ColorInt int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5;
    }
}
