/*
 * Fetches the device OAID through the MdidSdkHelper SDK and keeps the last non-empty value in a
 * static cache for later reads. init starts the SDK and logs every identifier the supplier
 * reports. It also logs the SDK's numeric return code, a message for each recognised code, and the
 * time the InitSdk call took. getOaidFromCache returns the empty string until the callback has
 * stored an OAID.
 */
package com.talvatro.tft.app.utils.oaid;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.talvatro.tft.app.utils.StringUtil;

import unnamed.LogHelper;

public final class OaidUtils {

    /**
     * volatile so that a value written by the SDK callback is visible to readers on other threads.
     */
    private static volatile String oaidCache = "";

    /**
     * 获取OAID
     *
     * @return
     */
    public static String getOaidFromCache() {
        return oaidCache;
    }

    /**
     * 初始化
     *
     * @param mContext
     */
    public static void init(Context mContext) {

        long start = System.currentTimeMillis();
        int nres = MdidSdkHelper.InitSdk(
                mContext,
                true,
                (isSupported, supplier) -> {

                    // A null supplier leaves the cache unchanged.
                    if (supplier == null) {
                        return;
                    }

                    final String oaid = supplier.getOAID();
                    final String vaid = supplier.getVAID();
                    final String aaid = supplier.getAAID();
                    LogHelper.log(
                            "OaidUtils: ids = %s",
                            new StringBuilder().append("support: ").append(isSupported ? "true" : "false").append("\n")
                                    .append("OAID: ").append(oaid).append("\n")
                                    .append("VAID: ").append(vaid).append("\n")
                                    .append("AAID: ").append(aaid).append("\n").toString()
                    );
                    LogHelper.log("OaidUtils: OAID = %s", oaid);

                    // An empty OAID never overwrites a cached value, so once a real id is stored
                    // it can only be replaced by another non-empty one.
                    if (StringUtil.isNotEmpty(oaid)) {
                        oaidCache = oaid;
                    }
                }
        );
        // Measures only the InitSdk call itself; if the callback runs later on another thread, its
        // work is not included in offset.
        long offset = System.currentTimeMillis() - start;

        // Codes without a case here are reported only by the generic nres log below.
        switch (nres) {

            case 1008611:
                LogHelper.log("OaidUtils: Error - 不支持的设备厂商");
                break;
            case 1008612:
                LogHelper.log("OaidUtils: Error - 不支持的设备");
                break;
            case 1008613:
                LogHelper.log("OaidUtils: Error - 加载配置文件出错");
                break;
            case 1008614:
                LogHelper.log("OaidUtils: Error - 获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程");
                break;
            case 1008615:
                LogHelper.log("OaidUtils: Error - 反射调用出错");
                break;
        }
        LogHelper.log("OaidUtils: nres = %d", nres);
        LogHelper.log("OaidUtils: offset = %d", offset);

    }

}
