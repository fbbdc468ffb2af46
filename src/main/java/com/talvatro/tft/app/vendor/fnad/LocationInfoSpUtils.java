/*
 * Keeps a single LocationInfo as Gson JSON; save overwrites the stored one and clear empties the
 * whole preferences file, not just that key.
 */
package com.talvatro.tft.app.vendor.fnad;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * 地理位置信息存取
 * sp文件名：sp_fnad
 * key：sp_fnad_location_info
 */
public final class LocationInfoSpUtils {

    public static String SP_FNAD = "sp_fnad";
    public static String LOCATION_INFO = "sp_fnad_location_info";

    private LocationInfoSpUtils() { }

    public static void clear() {
        getFnadSPUtils().clear();
    }

    private static SPUtils getFnadSPUtils() {
        return SPUtils.getInstance(SP_FNAD);
    }

    public static LocationInfo read() {
        String json = getFnadSPUtils().getString(LOCATION_INFO, "");
        // Returns null both when nothing was saved and, below, when the JSON fails to parse.
        if(json.isEmpty()) return null;
        LocationInfo info = null;
        try {
            info = new Gson().fromJson(json, LocationInfo.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return info;
    }

    public static void save(LocationInfo locationInfo) {
        getFnadSPUtils().put(LOCATION_INFO, new Gson().toJson(locationInfo));
    }
}
