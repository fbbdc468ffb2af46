/*
 * Carries the id of the electronic invoice to show or reverse, fixed at construction.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 电子发票详情/红冲参数
 */
public class EInvoiceDetailsParams {

    private String invoiceId;

    public EInvoiceDetailsParams(String invoiceId) {
        this.invoiceId = invoiceId;
    }
}
