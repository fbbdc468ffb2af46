package com.talvatro.tft.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device and SIM identities sent with requests. Values the system doesn't give this app (no
 * permission, no SIM) come back as "".
 */
public class SystemUtils {

    private SystemUtils() {
        throw new AssertionError();
    }

    /**
     * The Android release, e.g. "14".
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * Maker and model, e.g. "Xiaomi 2201123C".
     */
    public static String getDeviceModelBrand() {
        return Build.BRAND + " " + Build.MODEL;
    }

    /**
     * The SIM card's serial number (ICCID).
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getICCID(Context context) {
        try {
            TelephonyManager tm = telephony(context);
            String iccid = tm == null ? null : tm.getSimSerialNumber();
            return iccid == null ? "" : iccid;
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * The device id the server knows this phone by: the IMEI where the system gives it, else the
     * Android id.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        String imei = getImeiForSimNfcCard(context);
        if (!imei.isEmpty()) {
            return imei;
        }
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return androidId == null ? "" : androidId;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The IMEI alone, as the SIM NFC card checks need it; "" when the system doesn't give it.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImeiForSimNfcCard(Context context) {
        try {
            TelephonyManager tm = telephony(context);
            String imei = tm == null ? null : tm.getImei();
            return imei == null ? "" : imei;
        } catch (SecurityException | UnsupportedOperationException e) {
            return "";
        }
    }

    private static TelephonyManager telephony(Context context) {
        return context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
