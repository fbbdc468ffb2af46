/*
 * Returns a non-null device identifier from the first valid source: either the IMEI (read only
 * with READ_PHONE_STATE granted) or the cached CommonConstants.DeviceID, then the cached OAID, and
 * finally a random UUID. The UUID is stored in the "DID" preferences, so the same value comes back
 * on later calls. Every candidate passes through isValidId before it is used.
 */
package com.talvatro.tft.app.utils.hepler;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talvatro.tft.app.constants.CommonConstants;
import com.talvatro.tft.app.utils.SystemUtils;
import com.talvatro.tft.app.utils.oaid.OaidUtils;

import java.util.UUID;
import java.util.regex.Pattern;

public class DeviceIdUtil {
    private static final String SP_NAME = "DID";
    private static final String SP_ID = "ID";
    private static final String[] EXCLUDE_IDS = new String[]{"00000000-0000-0000-0000-000000000000",};

    @NonNull
    public static String ensureDeviceId(Context context) {
        return ensureDeviceId(context, false);
    }

    @NonNull
    public static String ensureDeviceIdWithCache(Context context) {
        return ensureDeviceId(context, true);
    }

    private static boolean isValidId(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }

        // Rejects ids made only of '0', '_', ':' and '-' characters. For example, "00:00:00" is
        // rejected, while "0a" passes.
        if (Pattern.matches("^[0_:\\-]+$", id)) {
            return false;
        }

        for (String excludeId : EXCLUDE_IDS) {
            if (excludeId.equals(id)) {
                return false;
            }
        }

        return true;
    }

    @SuppressLint("ApplySharedPref")
    @NonNull
    private static String ensureDeviceId(Context context, boolean onlyCache) {
        // 有读取手机状态权限时才读取IMEI
        String id = null;
        // The cache-only path reads CommonConstants.DeviceID and skips the permission check and
        // the IMEI read entirely.
        if (onlyCache) {
            id = CommonConstants.DeviceID;
        } else {
            int readPhoneStateCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
            if (readPhoneStateCheck == PackageManager.PERMISSION_GRANTED) {
                // Any exception from the IMEI read leaves id null, so the method falls through to
                // the OAID step.
                try {
                    id = SystemUtils.getIMEI(context);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
        }

        // 检测到有效的ID就返回
        if (isValidId(id)) {
            return id;
        }
        // 没获取到有效的ID，尝试从OAID中获取
        id = OaidUtils.getOaidFromCache();
        if (isValidId(id)) {
            return id;
        }
        // OAID依然没有，使用UUID作为ID
        return uuid(context);
    }

    public static String uuid(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String id = preferences.getString(SP_ID, null);
        if (isValidId(id)) {
            return id;
        }

        // The value is re-read under the class lock so that concurrent callers in one process
        // cannot each store a different UUID; commit writes it synchronously before it is
        // returned.
        synchronized (DeviceIdUtil.class) {
            preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            id = preferences.getString(SP_ID, null);
            if (isValidId(id)) {
                return id;
            }

            id = UUID.randomUUID().toString();
            preferences.edit().putString(SP_ID, id).commit();

            return id;
        }
    }
}
