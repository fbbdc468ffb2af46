/*
 * Serializable holder of a card number, card type and phone, all public and set together by the
 * constructor.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import java.io.Serializable;

public class QueryAuditPeriodParams implements Serializable {
    public String cardNo;
    public String cardType;
    public String phone;

    /**
     * @param cardNo 卡号
     * @param cardType 卡类型
     */
    public QueryAuditPeriodParams(String cardNo, String cardType, String phone) {
        this.cardNo = cardNo;
        this.cardType = cardType;
        this.phone = phone;
    }
}
