/*
 * Both values are strings, so a caller compares result as text and parses amount itself.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 往期退款未冲销的检查结果: result "1" 表示有待冲销的退款, amount 为其金额(元)
 */
public class EInvoiceCheckHistoryRefund {

    private String result;
    private String amount;

    public String getResult() {
        return result;
    }

    public String getAmount() {
        return amount;
    }
}
