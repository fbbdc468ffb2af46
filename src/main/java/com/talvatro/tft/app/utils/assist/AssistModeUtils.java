/*
 * Switches the app between a standard home and an assist home, and stores which one is active as a
 * boolean in the Default preferences store. When the flag is unset, the app is in standard mode.
 * Each switch opens the target home with a fade, saves the flag, closes the other mode's activity
 * group and logs a click event.
 */
package com.talvatro.tft.app.utils.assist;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.app.utils.ActivityGroupUtils;
import com.talvatro.tft.app.utils.PreferencesManager;
import com.talvatro.tft.app.utils.StatisticsUtils;

/**
 * @Description: 简洁模式工具类
 */
public final class AssistModeUtils {
    private AssistModeUtils() {
    }

    private static final String SP_KEY_ASSIST_MODE = "sp_key_assist_mode";

    public static boolean isAssistMode() {
        return new PreferencesManager(SPName.Default).get(SP_KEY_ASSIST_MODE, false);
    }

    public static boolean isStandardMode() {
        return !isAssistMode();
    }

    /**
     * Only writes the flag and does no navigation. Screens already open stay as they are.
     */
    public static void setAssistMode(boolean modeAssist) {
        new PreferencesManager(SPName.Default).put(SP_KEY_ASSIST_MODE, modeAssist);
    }

    public static void switchToAssistMode(@NonNull Context context) {
        ARouter.getInstance().build("/Tft/assistHome")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.fade_out))
                .navigation();
        // The flag is saved and the standard group finished only after navigation to the assist
        // home has been requested. This way the new home is already on its way when the old
        // screens close.
        setAssistMode(true);
        ActivityGroupUtils.finishModeStandardGroup();

        StatisticsUtils.clickEvent("switch_to_assist_mode");
    }

    public static void switchToStandardMode(@NonNull Context context) {
        ARouter.getInstance().build("/Tft/home")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.fade_out))
                .navigation();
        // Mirrors the assist switch: navigation first, then the flag, then closing the assist
        // group.
        setAssistMode(false);
        ActivityGroupUtils.finishModeAssistGroup();

        StatisticsUtils.clickEvent("switch_to_standard_mode");
    }
}
