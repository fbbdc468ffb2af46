package com.talvatro.tft.mvp.model.pojo.request;

public class RefundMoneyForDeleteCardParams {
    public String deleteOrderNo;

    /**
     * This is the only constructor, so deleteOrderNo is set at creation.
     */
    public RefundMoneyForDeleteCardParams(String deleteOrderNo) {
        this.deleteOrderNo = deleteOrderNo;
    }
}
