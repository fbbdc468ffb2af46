/*
 * Collects the fields for binding a physical card, or for checking such a binding: the bind type,
 * card number, cardholder name, ID card number, SMS code and user id. Every field starts null and
 * is filled by its own setter after the empty constructor, so a field whose setter is skipped
 * stays null.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 实体卡绑定(校验)参数
 */
public class TftEntityCardBindParams {

    private String bindType;
    private String cardNo;
    private String cardName;
    private String idCard;
    /** 短信验证码 **/
    private String code;
    private String userId;

    public TftEntityCardBindParams() {
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
