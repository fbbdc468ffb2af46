/*
 * Wraps one page of related cards: the current page, page size, total count and a list of card
 * entries. Each DataBean entry stores card and audit details as strings plus an int card type,
 * which getCardServiceType maps onto a CardServiceType. The page fields are plain ints that
 * default to zero, and the list stays null until setData is called.
 */
package com.talvatro.tft.mvp.model.entity;

import com.talvatro.tft.app.constants.CardServiceType;

import java.io.Serializable;
import java.util.List;

public class RelatedCards {

    /**
     * current, size and total default to 0 when never set, so a total of zero can mean either an
     * empty result or an object that was never filled.
     */
    private int current;
    /**
     * Null until assigned, so check it before iterating.
     */
    private List<DataBean> data;
    private int size;
    private int total;

    public int getCurrent() {
        return current;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class DataBean implements Serializable {
        /**
         * getCardServiceType compares cardType only with CARD_TYPE_STUDENT and never reads
         * CARD_TYPE_OLD.
         */
        public static int CARD_TYPE_STUDENT = 1;
        public static int CARD_TYPE_OLD = 2;

        private String asssociationTime;
        private String auditTime;
        private String cardImg;
        private String cardNumber;
        /**
         * Compared with CARD_TYPE_STUDENT to choose the service type; it defaults to 0 when never
         * set.
         */
        private int cardType;

        private String cardholder;
        private String createId;
        private String createTime;
        private String id;
        private String updateId;
        private String updateTime;
        private String userName;
        private String userNo;

        public String getAsssociationTime() {
            return asssociationTime;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public String getCardImg() {
            return cardImg;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        /**
         * Only the student code gives STUDENT_CARD. Every other value gives OLD_CARD, including
         * CARD_TYPE_OLD (2), the unset default 0 and an unknown code such as 3.
         */
        public CardServiceType getCardServiceType() {
            if (CARD_TYPE_STUDENT == cardType) {
                return CardServiceType.STUDENT_CARD;
            } else {
                return CardServiceType.OLD_CARD;
            }
        }


        public int getCardType() {
            return cardType;
        }

        public String getCardholder() {
            return cardholder;
        }

        public String getCreateId() {
            return createId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getUpdateId() {
            return updateId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserNo() {
            return userNo;
        }

        /**
         * Each setter returns this, so an entry can be built in one chained expression.
         */
        public DataBean setAsssociationTime(String asssociationTime) {
            this.asssociationTime = asssociationTime;
            return this;
        }

        public DataBean setAuditTime(String auditTime) {
            this.auditTime = auditTime;
            return this;
        }

        public DataBean setCardImg(String cardImg) {
            this.cardImg = cardImg;
            return this;
        }

        public DataBean setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
            return this;
        }

        public DataBean setCardType(int cardType) {
            this.cardType = cardType;
            return this;
        }

        public DataBean setCardholder(String cardholder) {
            this.cardholder = cardholder;
            return this;
        }

        public DataBean setCreateId(String createId) {
            this.createId = createId;
            return this;
        }

        public DataBean setCreateTime(String createTime) {
            this.createTime = createTime;
            return this;
        }

        public DataBean setId(String id) {
            this.id = id;
            return this;
        }

        public DataBean setUpdateId(String updateId) {
            this.updateId = updateId;
            return this;
        }

        public DataBean setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        public DataBean setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public DataBean setUserNo(String userNo) {
            this.userNo = userNo;
            return this;
        }
    }
}
