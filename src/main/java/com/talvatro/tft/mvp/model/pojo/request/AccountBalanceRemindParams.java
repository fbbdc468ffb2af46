package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 账户余额提醒参数
 */
public class AccountBalanceRemindParams {

    private String userId;

    public AccountBalanceRemindParams(String userId) {
        this.userId = userId;
    }
}
