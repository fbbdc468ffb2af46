/*
 * Wraps one pay type string and tests it against a single fixed value.
 */
package com.talvatro.tft.mvp.model.entity;

public class QpOrderPayType {
    private String payType;

    public String getPayType() {
        return payType;
    }

    public boolean isTftPay(){
        // The literal comes first, so a null payType returns false instead of throwing. The match
        // is exact and case-sensitive, so "tft_pay" returns false.
        return "TFT_PAY".equals(payType);
    }
    public void setPayType(String payType) {
        this.payType = payType;
    }

    public QpOrderPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Leaves payType null, so isTftPay returns false until setPayType is called.
     */
    public QpOrderPayType() {
    }
}
