/*
 * Carries an order number and an email address for an e-invoice reset request, set through the
 * two-argument constructor or the setters.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class EInvoiceOrderResetParams {

    private String orderNo;
    private String eMailNumber;

    /**
     * Leaves both fields null until they are set.
     */
    public EInvoiceOrderResetParams() {
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String geteMailNumber() {
        return eMailNumber;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void seteMailNumber(String eMailNumber) {
        this.eMailNumber = eMailNumber;
    }

    /**
     * The order number comes first, then the email. Both are Strings, so swapped arguments still
     * compile.
     */
    public EInvoiceOrderResetParams(String orderNo, String eMailNumber) {
        this.orderNo = orderNo;
        this.eMailNumber = eMailNumber;
    }
}
