package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 账户余额提醒参数: the balance to ask about, TFT_PAY or TFT_WALLET (as in AccountBalanceParams)
 */
public class AccountBalanceRemindParams {

    private String payType;

    public AccountBalanceRemindParams(String payType) {
        this.payType = payType;
    }
}
