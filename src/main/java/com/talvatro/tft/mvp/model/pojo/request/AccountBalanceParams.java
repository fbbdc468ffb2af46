/*
 * Request body for a balance query whose only field, payType, selects which balance is asked for;
 * the two static factories build the two preset values, and the public constructor accepts any
 * string.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 余额查询
 */
public class AccountBalanceParams{

    /** 查询类型：
     * TFT_PAY--用于支付的余额
     * TFT_WALLET--用于TFT平台购买业务产品的余额
     */
    private String payType;

    /**
     * Each call returns a new instance, so changing payType on the result affects no other caller.
     */
    public static AccountBalanceParams TFT_PAY() {
        return new AccountBalanceParams("TFT_PAY");
    }

    public static AccountBalanceParams TFT_WALLET() {
        return new AccountBalanceParams("TFT_WALLET");
    }

    public AccountBalanceParams(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
