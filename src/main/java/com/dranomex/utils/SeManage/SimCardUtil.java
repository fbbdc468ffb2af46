/*
 * Static helpers that read SIM and telephony identifiers from Android's TelephonyManager and log
 * some of them under one tag. Each method looks up the TelephonyManager anew from the given
 * Context, so nothing is cached between calls and no call order is required. getOperator maps the
 * SIM's MCC+MNC string to one of the OPERATOR_ constants. The platform may return null for these
 * values, and the device ID, subscriber ID, line number and SIM serial getters need the
 * phone-state permission or the platform throws SecurityException.
 */
package com.dranomex.utils.SeManage;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * 获取SIM卡标识，可获取IMEI(国际移动设备识别码) IMSI（手机SIM卡唯一ID） ICCID(集成电路卡识别码)
 */
public class SimCardUtil {
    /**
     * 运营商分类
     */
    public static final int OPERATOR_FAIL = 0;// 未获取到
    public static final int OPERATOR_MOBILE = 1;// 移动
    public static final int OPERATOR_UNICOM = 2;// 联通
    public static final int OPERATOR_TELECOM = 3;// 电信

    private static String TAG = "SimCardUtil";

    /**
     * 获取IMEI(国际移动设备识别码)，对于GSM网络来说这就是IMEI；对于 CDMA网络来说就是 MEID或者ESN；
     *
     * @param context
     * @return
     */
    public static String getIMEI(Context context) {
        // TELEPHONY_SERVICE is a static constant of Context read through the instance; the cast
        // assumes the lookup returns a TelephonyManager.
        String TelephoneyService = context.TELEPHONY_SERVICE;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(TelephoneyService);
        // May be null when the platform has no device ID available.
        String imei = telephonyManager.getDeviceId();
        return imei;
    }

    /**
     * 获取IMSI
     *
     * @param context
     * @return
     */
    public static String getIMSI(Context context) {
        String TelephoneyService = context.TELEPHONY_SERVICE;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(TelephoneyService);
        // May be null when no subscriber ID is available, for example with no SIM inserted.
        String imsi = telephonyManager.getSubscriberId();
        return imsi;
    }

    /**
     * 通过SIM卡运营商代码判断运营商
     *
     * @param context
     * @return
     */
    public static int getOperator(Context context) {
        String TelephoneyService = context.TELEPHONY_SERVICE;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(TelephoneyService);
        // Any value not matched below, including null, ends at OPERATOR_FAIL.
        String operator = telephonyManager.getSimOperator();
        Log.d(TAG, "==SimOperator:" + operator);
        if (operator != null) {
            // Only exact string matches count: "46002" returns OPERATOR_MOBILE (1) and "46001"
            // OPERATOR_UNICOM (2), while a code such as "46011" matches no branch and yields
            // OPERATOR_FAIL (0).
            if (operator.equals("46000") || operator.equals("46002") || operator.equals("46007")) {// 中国移动
                return OPERATOR_MOBILE;
            } else if (operator.equals("46001")) {// 中国联通
                return OPERATOR_UNICOM;
            } else if (operator.equals("46003")) {// 中国电信
                return OPERATOR_TELECOM;
            }
        }
        return OPERATOR_FAIL;
    }

    /**
     * 获取手机号码
     *
     * @param context
     * @return
     */
    public static String getPhoneNo(Context context) {
        String TelephoneyService = context.TELEPHONY_SERVICE;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(TelephoneyService);
        // May be null when the line number is unavailable.
        String phoneNo = telephonyManager.getLine1Number();
        return phoneNo;
    }

    /**
     * 获取SIM卡序列号（ICCID）
     *
     * @return
     */
    public static String getICCID(Context context) {
        String TelephoneyService = context.TELEPHONY_SERVICE;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(TelephoneyService);
        // May be null when the SIM serial number is unavailable.
        String simNo = telephonyManager.getSimSerialNumber();
        return simNo;
    }

    /**
     * 获取当前系统网络运营商（√）
     */
    public static String getNetworkOperator(Context context) {
        String TelephoneyService = context.TELEPHONY_SERVICE;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(TelephoneyService);
        String networkOperator = telephonyManager.getNetworkOperator();
        Log.d(TAG, "==NetworkOperator:" + networkOperator);
        return null;
    }

    /**
     * 获取当前系统网络运营商名字（√）
     */
    public static String getNetworkOperatorName(Context context) {
        String TelephoneyService = context.TELEPHONY_SERVICE;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(TelephoneyService);
        String networkOperatorName = telephonyManager.getNetworkOperatorName();
        Log.d(TAG, "==NetworkOperatorName:" + networkOperatorName);
        return null;
    }

    /**
     * 获取当前SIM卡运营商名字（√）
     */
    public static String getSimOperatorName(Context context) {
        String TelephoneyService = context.TELEPHONY_SERVICE;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(TelephoneyService);
        // The SIM's display name is logged before it is returned unchanged.
        String simOperatorName = telephonyManager.getSimOperatorName();
        Log.d(TAG, "==SimOperatorName:" + simOperatorName);
        return simOperatorName;
    }

    /**
     * 获取当前SIM卡运营商代码(MCC+MNC)
     */
    public static String getOperatorNo(Context context) {
        // Returns the same MCC+MNC string that getOperator classifies, so callers can test codes
        // it does not map.
        String TelephoneyService = context.TELEPHONY_SERVICE;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(TelephoneyService);
        String simOperator = telephonyManager.getSimOperator();
        Log.d(TAG, "==SimOperator:" + simOperator);
        return simOperator;
    }

    /**
     * 记录设备ID（不返回）
     */
    public static String getDeviceId(Context context) {
        String TelephoneyService = context.TELEPHONY_SERVICE;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(TelephoneyService);
        String deviceId = telephonyManager.getDeviceId();
        Log.d(TAG, "==DeviceId:" + deviceId);
        return null;
    }
}
