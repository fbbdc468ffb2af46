/*
 * Builds an FnadParams filled with the current device's OS version, carrier, hardware, network
 * type, screen size, device type, cached OAID and last saved location. getFnadParams is the single
 * public entry point. Each private helper maps a platform value onto the small integer codes the
 * ad request uses, falling back to 0 when the value is unknown. Each call reads the system anew
 * and returns a new object.
 */
package com.talvatro.tft.app.vendor.fnad;

import android.Manifest;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.SystemUtils;
import com.talvatro.tft.app.utils.oaid.OaidUtils;

/**
 * 赋能广告用户参数工具类
 */
public final class FnadParamsUtils {

    private FnadParamsUtils() { }

    /**
     * 检查是否授予了READ_PHONE_STATE权限
     * @return TRUE表示授予过 FALSE表示未授予
     */
    private static boolean checkReadPhoneStatePermission() {
        // Checked against the context from ContextUtils; getConnectType depends on this result.
        return ContextCompat.checkSelfPermission(
                ContextUtils.obtainContext(),
                Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 获取运营商
     * 0：未知
     * 1：中国移动
     * 2：中国联通
     * 3：中国电信
     * @return  运营商
     */
    private static int getCarrier() {
        TelephonyManager telephonyManager = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        String operator = null;
        if (telephonyManager != null) {
            // getSimOperator returns the SIM's MCC+MNC code; operator stays null only when the
            // TelephonyManager is absent.
            operator = telephonyManager.getSimOperator();
        }
        if(operator == null){
            return 0;
        }
        // Each listed code maps to 1, 2 or 3 per the table above; any other string, including an
        // empty one, falls to 0.
        switch (operator) {
            case "46000":
            case "46002":
            case "46007":
                //中国移动
                return 1;
            case "46001":
            case "46006":
                //中国联通
                return 2;
            case "46003":
            case "46005":
            case "46008":
            case "46009":
            case "46010":
            case "46011":
                //中国电信
                return 3;
            default:
                //未知
                return 0;
        }
    }

    /**
     * 获取连接类型
     * 0：未知
     * 1：wifi
     * 2：2g
     * 3：3g
     * 4：4g
     * @return  连接类型
     */
    private static int getConnectType() {
        // Without READ_PHONE_STATE the method reports 0 for every connection, Wi-Fi included, and
        // never queries NetworkUtils.
        if (!checkReadPhoneStatePermission()) {
            return 0;
        }
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        int connectType;
        switch (networkType) {
            case NETWORK_WIFI:
                connectType = 1;
                break;
            case NETWORK_2G:
                connectType = 2;
                break;
            case NETWORK_3G:
                connectType = 3;
                break;
            case NETWORK_4G:
                connectType = 4;
                break;
            // Any other type reported by NetworkUtils maps to 0.
            default:
                connectType = 0;
        }
        return connectType;
    }

    /**
     * 获取设备类型
     * 0：tv
     * 1：phone
     * 2：pad
     * @return  0，1，2
     */
    private static int getDeviceType() {
        UiModeManager uiModeManager = (UiModeManager) ContextUtils.obtainContext().getSystemService(Context.UI_MODE_SERVICE);
        // TV mode is tested first, so a TV with a large screen still reports 0.
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            //电视
            return 0;
        } else {
            // The masked size bits order small < normal < large < xlarge, so large and xlarge
            // screens both count as a pad; this reads the system Resources configuration, not the
            // app's.
            if ((Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
                //平板
                return 2;
            } else {
                //手机
                return 1;
            }
        }
    }

    /**
     * Creates a new object on each call; fields not set here keep the defaults declared in
     * FnadParams.
     */
    public static FnadParams getFnadParams() {
        FnadParams fnadParams = new FnadParams();
        fnadParams.setOsVersion(SystemUtils.getSystemVersion());
        fnadParams.setCarrier(getCarrier());
        fnadParams.setManufacturer(DeviceUtils.getManufacturer());
        fnadParams.setModel(DeviceUtils.getModel());
        fnadParams.setConnectType(getConnectType());
        fnadParams.setScreenWidth(ScreenUtils.getScreenWidth());
        fnadParams.setScreenHeight(ScreenUtils.getScreenHeight());
        fnadParams.setDeviceType(getDeviceType());
        fnadParams.setOaid(OaidUtils.getOaidFromCache());
        // read returns null when nothing was saved or the stored JSON cannot be parsed, in which
        // case lat, lng, accuracy and time stay 0.
        LocationInfo locationInfo = LocationInfoSpUtils.read();
        if (locationInfo != null) {
            fnadParams.setLat(locationInfo.getLat());
            fnadParams.setLng(locationInfo.getLng());
            fnadParams.setLocationAccuracy(locationInfo.getLocationAccuracy());
            fnadParams.setCoordTime(locationInfo.getCoordTime());
        }
        return fnadParams;
    }




}
