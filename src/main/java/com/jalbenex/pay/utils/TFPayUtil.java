package com.jalbenex.pay.utils;

import com.jalbenex.pay.config.TFConstants;

/**
 * Reading the gateway's answers.
 */
public class TFPayUtil {

    /**
     * True for the gateway's success code "0000" only.
     */
    public static boolean isHttpRstSuccess(String retCode) {
        return TFConstants.HTTP_SUCCESS_TAG.equals(retCode);
    }
}
