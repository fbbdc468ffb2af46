package com.talvatro.tft.app.utils.hepler;

import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.app.utils.LoginHelper;

/**
 * mark() sets a persisted flag while an account is being deleted. If the flag is still present
 * when checked, the user is logged out and the flag cleared.
 */
public class DeleteAccountStateHelper {
    private final static SPUtils spUtils = SPUtils.getInstance("E8DkHF3yd5XcB9yl");
    private final static String key = "AhAm42XlguRHlqCf";

    public static void mark () {
        spUtils.put(key, true);
    }

    private static Boolean isExceptionExit() {
       return spUtils.getBoolean(key, false);
    }

    public static void logoutIfExceptionExitOnDeleteAccount() {
        if (isExceptionExit()) {
            new LoginHelper().logout(false);
            // Cleared after logout so the logout runs only once per mark.
            clearMark();
        }
    }

    public static void clearMark() {
        spUtils.remove(key);
    }

    /**
     * The deletion was undone or its result shown: the state is no longer marked.
     */
    public static void reset() {
        clearMark();
    }

    /**
     * The progress screen closed normally: the mark it set is cleared.
     */
    public static void destroy() {
        clearMark();
    }
}
