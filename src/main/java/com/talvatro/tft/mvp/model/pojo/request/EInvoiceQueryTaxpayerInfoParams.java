/*
 * Carries one taxpayer name, held in eInvoiceHeader, for a taxpayer-info lookup.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class EInvoiceQueryTaxpayerInfoParams {

    /**
     * 纳税人名称
     */
    private String eInvoiceHeader;

    public EInvoiceQueryTaxpayerInfoParams() {
    }

    public String getEInvoiceHeader() {
        return eInvoiceHeader;
    }

    public void setEInvoiceHeader(String eInvoiceHeader) {
        this.eInvoiceHeader = eInvoiceHeader;
    }

    /**
     * The name is stored exactly as given; a null or empty value is not rejected here.
     */
    public EInvoiceQueryTaxpayerInfoParams(String eInvoiceHeader) {
        this.eInvoiceHeader = eInvoiceHeader;
    }
}
