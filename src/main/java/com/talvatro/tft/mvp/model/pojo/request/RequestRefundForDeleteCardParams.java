/*
 * Carries a bank binding order number and a deletion order number, both public and
 * constructor-set, for a refund.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class RequestRefundForDeleteCardParams {
    public String bindBankOrderNo;

    public String deleteOrderNo;

    public RequestRefundForDeleteCardParams(String bindBankOrderNo, String deleteOrderNo) {
        this.bindBankOrderNo = bindBankOrderNo;
        this.deleteOrderNo = deleteOrderNo;
    }
}
