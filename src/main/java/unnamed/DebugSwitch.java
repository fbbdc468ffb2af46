package unnamed;

import android.text.TextUtils;

/**
 * Test-only SE settings, switched on outside the production environment: the SEID and TSM id of
 * the test SIM come from the "tft.debug.seid" and "tft.debug.tsmid" system properties. Switched
 * off, or with no SEID set, reading the SEID fails.
 */
public class DebugSwitch {

    private static boolean enabled;

    public interface SeidCallback<T> {
        void onSuccess(T seid);

        void onFailed(String message);
    }

    public static void setEnabled(boolean enabled) {
        DebugSwitch.enabled = enabled;
    }

    public static void readSeid(SeidCallback<String> callback) {
        String seid = enabled ? System.getProperty("tft.debug.seid") : null;
        if (TextUtils.isEmpty(seid)) {
            callback.onFailed("读取SEID失败");
        } else {
            callback.onSuccess(seid);
        }
    }

    public static String getTsmId() {
        return enabled ? System.getProperty("tft.debug.tsmid") : null;
    }
}
