/*
 * Carries only a merchant number; the inherited phoneNo stays null.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class MerchantTodayCountParams extends MerchantBaseParams {

    public MerchantTodayCountParams(String merchantNo) {
        super(merchantNo);

    }
}
