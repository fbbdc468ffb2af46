/*
 * Exposes its public payType field through PaySeqPayType.getPayType, alongside two public
 * bank-name strings.
 */
package com.talvatro.tft.mvp.model.entity;

import com.talvatro.tft.mvp.model.pojo.request.PaySeqPayType;

public class BindDigitCardPrecheckResp implements PaySeqPayType {
    public String payType;
    public String bankFullName;
    public String bankShortName;

    @Override
    public String getPayType() {
        return payType;
    }
}
