/*
 * Describes one card listed in the ticket hall, with prices, discount, shelve times, stock counts
 * and status, and makes it Parcelable so it can be passed between Android components. Stock state
 * comes only from the status string. isInStock, isOutStock and isSellOut each compare it to one
 * code, so at most one is true, and all are false for null or an unlisted code. The bus and metro
 * checks required by CardTradeType go to CardTradeChecker. The parcel methods move all sixteen
 * fields in one fixed order.
 */
package com.talvatro.tft.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CardTradeChecker;

public class DcTicketHallCard implements CardTradeType, Parcelable {
    private int actPrice;
    private String batchNo;
    private String cardName;
    private String cardTrade;
    private double discount;
    private String id;
    /**
     * Stored as a string and not interpreted by any method here.
     */
    private String isTop;
    private String offShelveTime;
    private String onShelveTime;
    private int orgPrice;
    /**
     * remainingNum and totalNum are strings that no stock check reads; stock state comes from
     * status alone.
     */
    private String remainingNum;
    private String status;
    private String totalNum;
    private String url;
    private int showFlag;
    /**
     * Has a getter and goes through the parcel, but this class has no setter for it.
     */
    private String faceUrlId; //卡面id

    // status：1 有货，0 无货，5 售罄
    private static final String STATE_IN_STOCK = "1";
    /**
     * The sold-out code "5" has no constant and is written inline in isSellOut.
     */
    private static final String STATE_OUT_STOCK = "0";

    public int getActPrice() {
        return actPrice;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getCardName() {
        return cardName;
    }

    @Override
    public String getCardTrade() {
        return cardTrade;
    }

    public double getDiscount() {
        return discount;
    }

    public String getId() {
        return id;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getOffShelveTime() {
        return offShelveTime;
    }

    public String getOnShelveTime() {
        return onShelveTime;
    }

    public int getOrgPrice() {
        return orgPrice;
    }

    public String getRemainingNum() {
        return remainingNum;
    }

    public int getShowFlag() {
        return showFlag;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getUrl() {
        return url;
    }

    public boolean isInStock() {
        return STATE_IN_STOCK.equals(status);
    }

    public boolean isOutStock() {
        return STATE_OUT_STOCK.equals(status);
    }

    /**
     * Checked separately from isOutStock: a status of "0" is out of stock but not sold out, and
     * "5" is the reverse.
     */
    public boolean isSellOut() {
        return "5".equals(status);
    }

    public boolean isShowRemainCount() {
        // Same rule as DcSellCardDetail: only showFlag 1 shows the count, and the default 0 hides
        // it.
        return showFlag == 1;
    }

    public void setActPrice(int actPrice) {
        this.actPrice = actPrice;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardTrade(String cardTrade) {
        this.cardTrade = cardTrade;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setOffShelveTime(String offShelveTime) {
        this.offShelveTime = offShelveTime;
    }

    public void setOnShelveTime(String onShelveTime) {
        this.onShelveTime = onShelveTime;
    }

    public void setOrgPrice(int orgPrice) {
        this.orgPrice = orgPrice;
    }

    public void setRemainingNum(String remainingNum) {
        this.remainingNum = remainingNum;
    }

    /**
     * The only setter in this class that returns this, for chaining.
     */
    public DcTicketHallCard setShowFlag(int showFlag) {
        this.showFlag = showFlag;
        return this;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean isBusTrade() {
        // Delegates to CardTradeChecker, passing this object as the CardTradeType.
        return CardTradeChecker.isBus(this);
    }

    @Override
    public boolean isMetroTrade() {
        return CardTradeChecker.isMetro(this);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is actPrice, batchNo, cardName, cardTrade, discount, id, isTop,
        // offShelveTime, onShelveTime, orgPrice, remainingNum, status, totalNum, url, showFlag, faceUrlId. A
        // field added here but not at the same position in the Parcel constructor shifts every
        // later read into the wrong field.
        dest.writeInt(this.actPrice);
        dest.writeString(this.batchNo);
        dest.writeString(this.cardName);
        dest.writeString(this.cardTrade);
        // discount is a double and uses writeDouble. Reading it back with readInt would take the
        // wrong width and misalign every later field.
        dest.writeDouble(this.discount);
        dest.writeString(this.id);
        dest.writeString(this.isTop);
        dest.writeString(this.offShelveTime);
        dest.writeString(this.onShelveTime);
        dest.writeInt(this.orgPrice);
        dest.writeString(this.remainingNum);
        dest.writeString(this.status);
        dest.writeString(this.totalNum);
        dest.writeString(this.url);
        dest.writeInt(this.showFlag);
        dest.writeString(this.faceUrlId);
    }

    public DcTicketHallCard() {
    }

    public DcTicketHallCard(Parcel in) {
        // Reads in exactly the order writeToParcel wrote, ending with faceUrlId.
        this.actPrice = in.readInt();
        this.batchNo = in.readString();
        this.cardName = in.readString();
        this.cardTrade = in.readString();
        this.discount = in.readDouble();
        this.id = in.readString();
        this.isTop = in.readString();
        this.offShelveTime = in.readString();
        this.onShelveTime = in.readString();
        this.orgPrice = in.readInt();
        this.remainingNum = in.readString();
        this.status = in.readString();
        this.totalNum = in.readString();
        this.url = in.readString();
        this.showFlag = in.readInt();
        this.faceUrlId = in.readString();
    }

    /**
     * Required by the Parcelable contract. createFromParcel defers to the Parcel constructor, and
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<DcTicketHallCard> CREATOR = new Creator<DcTicketHallCard>() {
        @Override
        public DcTicketHallCard createFromParcel(Parcel source) {
            return new DcTicketHallCard(source);
        }

        @Override
        public DcTicketHallCard[] newArray(int size) {
            return new DcTicketHallCard[size];
        }
    };

    public String getFaceUrlId() {
        return faceUrlId;
    }
}
