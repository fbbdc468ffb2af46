/*
 * Serializable record of an unfinished card order, holding a card type and two order numbers in
 * public fields.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

/**
 * 未完成的卡订单
 */
public class UnfinishCardOrder implements Serializable {
    /**
     * 当前处理卡类型
     */
    public int cardType;
    /**
     * 入账订单号
     */
    public String ocOrderNo;
    /**
     * 关账订单号
     */
    public String qcOrderNo;

    /**
     * Builds a debug string with the two order numbers quoted; a null number prints as null.
     */
    @Override
    public String toString() {
        return "UnfinishCardOrder{" +
                "cardType=" + cardType +
                ", ocOrderNo='" + ocOrderNo + '\'' +
                ", qcOrderNo='" + qcOrderNo + '\'' +
                '}';
    }
}
