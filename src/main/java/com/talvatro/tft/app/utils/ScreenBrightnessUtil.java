package com.talvatro.tft.app.utils;

import android.app.Activity;
import android.provider.Settings;

/**
 * The screen brightness a screen starts from.
 */
public class ScreenBrightnessUtil {

    private static final float SYSTEM_MAX = 255f;

    private ScreenBrightnessUtil() {
        throw new AssertionError();
    }

    /**
     * 0 to 1: the window's own brightness when it sets one, else the system setting.
     */
    public static float getCurrentBrightness(Activity activity) {
        float window = activity.getWindow().getAttributes().screenBrightness;
        if (window >= 0) {
            return Math.min(window, 1f);
        }
        try {
            int system = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            return Math.max(0f, Math.min(system / SYSTEM_MAX, 1f));
        } catch (Settings.SettingNotFoundException e) {
            return 0.5f;
        }
    }
}
