/*
 * Carries how many invoices were issued and a status flag; its setters return this so they can be
 * chained.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 *开票次数查询
 */

public class EInvoiceCount {
    private int     eInvoiceNums;//已开票的次数
    private int     eInvoiceStatus;//状态 0：不能开 1：能开

    public boolean canOpenInvoice() {//是否满足开票状态
        // Only status 1 allows invoicing. The default 0 and any other value do not.
        return 1 == eInvoiceStatus;
    }

    public int geteInvoiceNums() {
        return eInvoiceNums;
    }

    public int geteInvoiceStatus() {
        return eInvoiceStatus;
    }

    public EInvoiceCount seteInvoiceNums(int eInvoiceNums) {
        this.eInvoiceNums = eInvoiceNums;
        return this;
    }

    public EInvoiceCount seteInvoiceStatus(int eInvoiceStatus) {
        this.eInvoiceStatus = eInvoiceStatus;
        return this;
    }
}
