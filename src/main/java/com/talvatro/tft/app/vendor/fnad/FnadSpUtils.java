/*
 * Stores a per-name download-success flag in the default preferences under the prefix plus the
 * name; an unsaved name reads as false, the same as a saved failure.
 */
package com.talvatro.tft.app.vendor.fnad;

import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.app.utils.PreferencesManager;

public class FnadSpUtils {

    private static final String prefix = "key_fnad__";

    public static boolean isDownloadSuccess(String appName) {
        return new PreferencesManager(SPName.Default).get(prefix.concat(appName), false);
    }

    public static void saveDownloadFailure(String appName) {
        new PreferencesManager(SPName.Default).put(prefix.concat(appName), false);
    }

    public static void saveDownloadSuccess(String appName) {
        new PreferencesManager(SPName.Default).put(prefix.concat(appName), true);
    }
}
