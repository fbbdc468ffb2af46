/*
 * Keeps an invoice header and a tax number together as a Serializable pair, so both can be passed
 * as one object through Java serialization.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

/**
 * 一站式服务纳税人信息
 */

public class EInvoiceTaxpayerInfo implements Serializable {
    private String eInvoiceHeader;//电子发票抬头
    private String eInvoiceTaxNumber;//电子发票税号

    public EInvoiceTaxpayerInfo() {
    }

    /**
     * Takes the header first and the tax number second. Both are strings, so swapped arguments
     * would still compile.
     */
    public EInvoiceTaxpayerInfo(String eInvoiceHeader, String eInvoiceTaxNumber) {
        this.eInvoiceHeader = eInvoiceHeader;
        this.eInvoiceTaxNumber = eInvoiceTaxNumber;
    }

    public String getEInvoiceHeader() {
        return eInvoiceHeader;
    }

    public String getEInvoiceTaxNumber() {
        return eInvoiceTaxNumber;
    }

    public void setEInvoiceHeader(String eInvoiceHeader) {
        this.eInvoiceHeader = eInvoiceHeader;
    }

    public void setEInvoiceTaxNumber(String eInvoiceTaxNumber) {
        this.eInvoiceTaxNumber = eInvoiceTaxNumber;
    }
}
