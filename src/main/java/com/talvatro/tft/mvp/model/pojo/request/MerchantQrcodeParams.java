/*
 * Carries only a merchant number; the inherited phoneNo stays null.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class MerchantQrcodeParams extends MerchantBaseParams {

    public MerchantQrcodeParams(String merchantNo) {
        super(merchantNo);

    }
}
