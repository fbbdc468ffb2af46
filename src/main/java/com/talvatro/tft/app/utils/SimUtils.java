package com.talvatro.tft.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The carrier of the SIM in a slot, from its MCC+MNC.
 */
public class SimUtils {

    private static final List<String> MOBILE = Arrays.asList("46000", "46002", "46004", "46007", "46008", "46013");
    private static final List<String> UNICOM = Arrays.asList("46001", "46006", "46009", "46010");
    private static final List<String> TELECOM = Arrays.asList("46003", "46005", "46011", "46012");

    private SimUtils() {
        throw new AssertionError();
    }

    public static boolean isMobile(Context context, int slotIndex) {
        return MOBILE.contains(getSimOperator(context, slotIndex));
    }

    public static boolean isUnicom(Context context, int slotIndex) {
        return UNICOM.contains(getSimOperator(context, slotIndex));
    }

    public static boolean isTelecom(Context context, int slotIndex) {
        return TELECOM.contains(getSimOperator(context, slotIndex));
    }

    /**
     * The active SIMs; empty with no SIM, or when the system doesn't tell this app.
     */
    @SuppressLint("MissingPermission")
    public static List<SubscriptionInfo> getSimInfoBySubscriptionManager(Context context) {
        try {
            SubscriptionManager sm = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            List<SubscriptionInfo> list = sm == null ? null : sm.getActiveSubscriptionInfoList();
            return list == null ? new ArrayList<>() : list;
        } catch (SecurityException e) {
            return new ArrayList<>();
        }
    }

    /**
     * MCC+MNC of the SIM in the slot ("" when none is known). The slot's subscription is asked
     * first; a phone that won't tell gives the default SIM's operator for slot 0.
     */
    @SuppressLint("MissingPermission")
    private static String getSimOperator(Context context, int slotIndex) {
        if (context == null) {
            return "";
        }
        try {
            SubscriptionManager sm = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            SubscriptionInfo info = sm == null ? null : sm.getActiveSubscriptionInfoForSimSlotIndex(slotIndex);
            if (info != null && info.getMccString() != null && info.getMncString() != null) {
                return info.getMccString() + info.getMncString();
            }
        } catch (SecurityException e) {
            // fall back to the default SIM below
        }
        if (slotIndex != 0) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return "";
        }
        String operator = tm.getSimOperator();
        return TextUtils.isEmpty(operator) ? "" : operator;
    }
}
