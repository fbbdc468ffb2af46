/*
 * Holds the pay type, user id and mobile number for authorising a digital-RMB sub-wallet. Each
 * field starts null and is filled by its own setter after the empty constructor, so any field left
 * unset stays null.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 数字人民币子钱包授权参数
 */
public class DcepSubAuthParams {

    private String payType;
    private String userId;
    private String mobilePhone;

    public DcepSubAuthParams() {
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
