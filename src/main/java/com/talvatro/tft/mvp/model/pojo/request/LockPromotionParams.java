/*
 * Serializable holder for a user id, order number, pay type and sub pay type, all set through
 * setters after the implicit no-argument constructor.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM derives one from the class shape, and adding or
 * removing a member changes it.
 */
public class LockPromotionParams implements Serializable {

    /**
     * userId : 9000
     * orderNo : 1234
     * payType : tftWallet
     * subPayType : tftWallet
     */

    private String userId;
    private String orderNo;
    /**
     * The sample above gives payType and subPayType the same value; the class neither checks nor
     * links the two.
     */
    private String payType;
    private String subPayType;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayType() {
        return payType;
    }

    public String getSubPayType() {
        return subPayType;
    }

    public String getUserId() {
        return userId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setSubPayType(String subPayType) {
        this.subPayType = subPayType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
