/*
 * Groups the status of three card kinds in one Serializable object, with each slot created up
 * front so it starts non-null. Each CardStatusInfo pairs a status code from Status with two order
 * numbers and a CardInfo.
 */
package com.talvatro.tft.mvp.model.entity;

import com.mellebex.card.bean.CardInfo;

import java.io.Serializable;

public class AllCardInfo implements Serializable {
    public CardStatusInfo huaweiCardInfo = new CardStatusInfo();
    public CardStatusInfo telecomCardInfo = new CardStatusInfo();
    public CardStatusInfo mobileCardInfo = new CardStatusInfo();
    @Override
    public String toString() {
        // Nests each slot's own CardStatusInfo.toString, so the output shows every card's status,
        // orders and card info.
        return "AllCardInfo{" +
                "huaweiCardInfo=" + huaweiCardInfo +
                ", telecomCardInfo=" + telecomCardInfo +
                ", mobileCardInfo=" + mobileCardInfo +
                '}';
    }

    public static class Status {
        /**
         * The codes run from 1001 to 1004, are all distinct, and none of them is 0.
         */
        public static final int TYPE_ACTIVATE = 1001;
        public static final int TYPE_ABLE_APPLABLE = 1002;
        public static final int TYPE_PAID_REAPPLY = 1003;
        public static final int TYPE_NOT_SUPPORT = 1004;

    }

    public static class CardStatusInfo implements Serializable {
        /**
         * New slots start at TYPE_ABLE_APPLABLE (1002), so an untouched entry reports that state
         * rather than 0.
         */
        public int status = Status.TYPE_ABLE_APPLABLE;
        public String ocOrderNo; // 开卡订单号
        public String qcOrderNo;
        /**
         * Java serialization of this object throws NotSerializableException if cardInfo is
         * non-null and its class is not Serializable.
         */
        public CardInfo cardInfo; // 卡信息

        @Override
        public String toString() {
            return "CardStatusInfo{" +
                    "status=" + status +
                    ", ocOrderNo='" + ocOrderNo + '\'' +
                    ", qcOrderNo='" + qcOrderNo + '\'' +
                    ", cardInfo=" + cardInfo +
                    '}';
        }
    }
}
