/*
 * Request parameters for face verification on a card, carrying the card number, an area prefix,
 * the card type, a portrait, a live photo and a type. The class constants give the values "1" and
 * "2" for both type and cardType, so the same string means different things in each field. Four
 * setters return this for chaining, while setCardNo and setLivingFacePhotos return void.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 校验人脸参数
 */
public class CardCheckFaceParams {

    /** 先关联后充值，必传 ***/
    public static final String CHECK_TYPE_RELATE = "1";

    /** 先充值后关联，非必传 ***/
    public static final String CHECK_TYPE_RECHARGE_COUNT = "2";

    /** 学生卡**/
    public static final String CARD_TYPE_STUDENT = "1";

    /** 老人卡**/
    public static final String CARD_TYPE_OLD = "2";


    /** 卡号 **/
    private String cardNo;

    /** 卡号前四位，区分不同地区 **/
    private String cardNumber;

    /** 卡类型 **/
    private String cardType;

    /** 头像 **/
    private String faceImg;

    /** 活体照片 **/
    private String livingFacePhotos;

    /** 关联的activity **/
    private String type;


    public String getCardNo() {
        return cardNo;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public String getLivingFacePhotos() {
        return livingFacePhotos;
    }

    public String getType() {
        return type;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public CardCheckFaceParams setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    /**
     * This card type code differs from CardBasicInfo's city code: here CARD_TYPE_STUDENT is "1",
     * while there a student card is "20".
     */
    public CardCheckFaceParams setCardType(String cardType) {
        this.cardType = cardType;
        return this;
    }

    public CardCheckFaceParams setFaceImg(String faceImg) {
        this.faceImg = faceImg;
        return this;
    }

    public void setLivingFacePhotos(String livingFacePhotos) {
        this.livingFacePhotos = livingFacePhotos;
    }

    public CardCheckFaceParams setType(String type) {
        this.type = type;
        return this;
    }
}
