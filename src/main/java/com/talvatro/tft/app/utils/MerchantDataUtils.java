/*
 * Keeps the merchant record as one object in the default preferences under a single key. Each read
 * loads the record afresh, and the field readers return an empty string when nothing is stored.
 */
package com.talvatro.tft.app.utils;

import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.mvp.model.pojo.request.MerchantData;

public class MerchantDataUtils {
    private static final String SP_MERCHANT_DATA = "SP_MERCHANT_DATA";

    private MerchantDataUtils() {
    }
    
    public static void clear() {
        save(null);
    }
    
    public static boolean isInvalid() {
        // Both the merchant number and the phone must be non-empty for the data to count as valid;
        // the token and the collect qrcode are not checked.
        return StringUtil.isEmpty(readMerchantNumber()) || StringUtil.isEmpty(readMerchantPhone());
    }
    
    public static MerchantData read() {
        return new PreferencesManager(SPName.Default).getObject(SP_MERCHANT_DATA, MerchantData.class);
    }
    
    public static String readCollectQrcode() {
        MerchantData data = read();
        // A stored record can still return null from its getter; only a missing record maps to an
        // empty string.
        if (null == data) return "";
        return data.getCollectQrcode();
    }
    
    public static String readMerchantNumber() {
        MerchantData data = read();
        if (null == data) return "";
        return data.getMerchantNumber();
    }
    
    public static String readMerchantPhone() {
        MerchantData data = read();
        if (null == data) return "";
        return data.getMerchantPhone();
    }
    
    public static String readToken() {
        MerchantData data = read();
        if (null == data) return "";
        return data.getToken();
    }
    
    public static void save(MerchantData data) {
        new PreferencesManager(SPName.Default).put(SP_MERCHANT_DATA, data);
    }
}
