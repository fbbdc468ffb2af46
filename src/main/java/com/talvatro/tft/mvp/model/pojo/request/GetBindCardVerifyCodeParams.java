/*
 * Carries a phone number and a bank card number for requesting a card-binding verification code.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class GetBindCardVerifyCodeParams {

    /**
     * 手机号码
     */
    private String phoneNo;
    /**
     * 卡号
     */
    private String bankCard;

    public GetBindCardVerifyCodeParams() {
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * The phone number comes first, then the card number. Both are Strings, so a swapped call
     * still compiles and puts each value in the wrong field.
     */
    public GetBindCardVerifyCodeParams(String phoneNo, String bankCard) {
        this.phoneNo = phoneNo;
        this.bankCard = bankCard;
    }
}
