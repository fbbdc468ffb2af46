package com.jalbenex.pay.utils.wx;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * Reads the WeChat pay parameters out of a reserve-pay answer.
 */
public class WxUtils {

    /**
     * The parameters in the JSON text, or null when there is no text or it is no JSON object.
     */
    public static WXParam getWXParam(String returnMsg) {
        if (TextUtils.isEmpty(returnMsg)) {
            return null;
        }
        try {
            return new Gson().fromJson(returnMsg, WXParam.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
