/*
 * Holds a request to link a card: card number, card type, cardholder, user name and user number,
 * plus a card photo and an audit time. The five core fields use void setters, while setCardImg and
 * setAuditTime return this, so only those two can be chained.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class RelateCardParams {
    /**
     * These two codes are the cardType values this class names, but setCardType stores whatever
     * string it is given.
     */
    public static String CARD_TYPE_OLD = "2"; //老人卡
    public static String CARD_TYPE_STUDENT = "1"; //学生卡
    private String cardNumber;
    private String cardType;
    private String cardholder;
    private String userName;
    private String userNo;

    // 关联卡的高拍仪照片
    private String cardImg;
    // 老卡的审核时间
    private String auditTime;

    public String getAuditTime() {
        return auditTime;
    }

    public String getCardImg() {
        return cardImg;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardholder() {
        return cardholder;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNo() {
        return userNo;
    }

    public RelateCardParams setAuditTime(String auditTime) {
        this.auditTime = auditTime;
        return this;
    }

    public RelateCardParams setCardImg(String cardImg) {
        this.cardImg = cardImg;
        return this;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }


}
