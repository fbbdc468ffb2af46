/*
 * Carries the pay type whose quick-pay signing is checked, fixed at construction.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 快捷支付-检查用户签约参数
 */
public class QpCheckUserSignParams {

    private String payType;

    public QpCheckUserSignParams(String payType) {
        this.payType = payType;
    }
}
