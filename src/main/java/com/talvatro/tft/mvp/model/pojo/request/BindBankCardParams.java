/*
 * Request body for binding a bank card. It carries the holder's real name, ID number and ID type,
 * the card number, phone number, card password and verification code, all as strings set together
 * by the seven-argument constructor or one by one through setters.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class BindBankCardParams {

    private String bankCard;
    private String cardPassword;
    private String idCard;
    private String idCardType;
    private String phoneNo;
    private String realName;
    private String verCode;

    /**
     * Arguments run realName, idCard, bankCard, phoneNo, idCardType, cardPassword, verCode, which
     * differs from the field declaration order. Since all seven are String, swapping two still
     * compiles, so match arguments by name when calling.
     */
    public BindBankCardParams(String realName,
                              String idCard,
                              String bankCard,
                              String phoneNo,
                              String idCardType,
                              String cardPassword,
                              String verCode) {
        this.realName = realName;
        this.idCard = idCard;
        this.bankCard = bankCard;
        this.phoneNo = phoneNo;
        this.idCardType = idCardType;
        this.cardPassword = cardPassword;
        this.verCode = verCode;
    }


    public String getBankCard() {
        return bankCard;
    }

    public String getCardPassword() {
        return cardPassword;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdCardType() {
        return idCardType;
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

    public void setCardPassword(String cardPassword) {
        this.cardPassword = cardPassword;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardType(String idCardType) {
        this.idCardType = idCardType;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setVerCode(String verCode) {
        this.verCode = verCode;
    }

    /**
     * Leaves all seven fields null until their setters are called.
     */
    public BindBankCardParams() {
    }
}
