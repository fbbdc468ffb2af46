/*
 * Carries a merchant number and a phone number, both passed to the base.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class MerchantSendSmsParams extends MerchantBaseParams {

    public MerchantSendSmsParams(String merchantNo, String phoneNo) {
        super(merchantNo, phoneNo);
    }
}
