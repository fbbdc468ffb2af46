/*
 * Collects the five inputs of a real-name check: name, ID card number, bank card number, phone and
 * verification code. There is no no-argument constructor, so an instance always starts from these
 * five values, though setters can replace any of them.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 实名认证传入参数
 */
public class RealNameAuthParams {
    private String realName;
    private String idCard;
    private String bankCard;
    private String phoneNo;
    private String verCode;

    public RealNameAuthParams(String realName, String idCard, String bankCard, String phoneNo, String verCode) {
        this.realName = realName;
        this.idCard = idCard;
        this.bankCard = bankCard;
        this.phoneNo = phoneNo;
        this.verCode = verCode;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getRealName() {
        return realName;
    }

    public String getVerCode() {
        return verCode;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * Only this setter returns this, so a new code can be swapped in and the object passed on in
     * one expression, such as send(params.setVerCode(newCode)).
     */
    public RealNameAuthParams setVerCode(String verCode) {
        this.verCode = verCode;
        return this;
    }
}
