package com.talvatro.tft.app.utils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Window settings of the pay-code screens: no screenshots, the screen kept on, and the brightness
 * raised to full step by step so a scanner can read the code.
 */
public class ScreenHelper {

    private static final long BRIGHTNESS_DURATION_MILLIS = 800;

    private static final Map<Activity, ValueAnimator> BRIGHTNESS_ANIMATORS = new WeakHashMap<>();

    private ScreenHelper() {
        throw new AssertionError();
    }

    public static void disallowScreenshot(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    public static void allowScreenshot(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    public static void keepWake(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * From the current brightness of the window (half when it follows the system) to full.
     */
    public static void smoothIncreaseBrightness(Activity activity) {
        stopSmoothIncreaseBrightness(activity);
        final Window window = activity.getWindow();
        float from = window.getAttributes().screenBrightness;
        if (from < 0) {
            from = 0.5f;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(from, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL);
        animator.setDuration(BRIGHTNESS_DURATION_MILLIS);
        animator.addUpdateListener(animation -> {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.screenBrightness = (float) animation.getAnimatedValue();
            window.setAttributes(lp);
        });
        BRIGHTNESS_ANIMATORS.put(activity, animator);
        animator.start();
    }

    /**
     * Ends the raise and gives the brightness back to the system.
     */
    public static void stopSmoothIncreaseBrightness(Activity activity) {
        ValueAnimator animator = BRIGHTNESS_ANIMATORS.remove(activity);
        if (animator != null) {
            animator.cancel();
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        window.setAttributes(lp);
    }
}
