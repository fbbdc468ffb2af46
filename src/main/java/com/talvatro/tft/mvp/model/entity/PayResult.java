/*
 * Wraps the map the Alipay SDK returns after a payment, copying three of its entries into fields.
 * toString formats them in the same shape as the raw result.
 */
package com.talvatro.tft.mvp.model.entity;

import java.util.Map;

/**
 * 支付宝支付结果: the resultStatus, result and memo entries of the map the SDK returns
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * Each entry is read by its exact key; a missing key leaves that field null.
     */
    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null instead of throwing.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // Each value is wrapped in braces; a null value prints as the text null.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
