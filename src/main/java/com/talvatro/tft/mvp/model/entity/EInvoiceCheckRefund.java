/*
 * Wraps the refund amount returned when checking whether an invoice may be issued; "0" marks no
 * refund.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 电子发票退款判断是否可以开票
 */

public class EInvoiceCheckRefund {

    private static final String NO_REFUND = "0";

    private String refundAmount;//退款金额  0：没有退款，其它值：有退款 退款是分，为0则没有退款

    public EInvoiceCheckRefund() {}

    public EInvoiceCheckRefund(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * 判断退款金额是否为0
     *
     * @return true：退款金额为0,false:退款金额不为0
     */
    public boolean hasRefund() {
        // True only when refundAmount is exactly "0". Any other text, including null or "0.00",
        // gives false.
        return NO_REFUND.equals(refundAmount);
    }
}
