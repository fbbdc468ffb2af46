/*
 * Request body carrying only the card number to look up, fixed at construction.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 次卡信息查询参数
 */
public class CardInfoReq {

    private String cardNumber;

    public CardInfoReq(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
