/*
 * Carries one int, paidCardType; the no-argument constructor leaves it 0.
 */
package com.talvatro.tft.mvp.model.entity;

// 对于市民卡服务的订单状态
public class CardOrderStatus {
    public int paidCardType;

    public CardOrderStatus(){}

    public CardOrderStatus(int paidCardType) {
        this.paidCardType = paidCardType;
    }
}
