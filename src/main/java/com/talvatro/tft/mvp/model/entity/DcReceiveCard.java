/*
 * Describes a receivable card with limits, a discount, one URL config and a list of rules, and
 * makes it Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor handle the twelve fields in one fixed order. CREATOR is the entry point the
 * framework uses to rebuild instances. receiveFlag drives both state checks, isActived and
 * isShouldTipsActive.
 */
package com.talvatro.tft.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DcReceiveCard implements Parcelable {
    private String batchNo;
    private int cardDuration;
    private String cardName;
    private String cardNo;
    private String cardTrade;
    private int dayLimitTimes;
    private double discount;
    private String operatorId;
    private int perDeductLimit;
    /**
     * Nested object written with writeParcelable, so DcUrlConfig must itself implement Parcelable
     * for this class to compile.
     */
    private DcUrlConfig urlConfigResultVo;
    /**
     * Rule list written with writeTypedList and read back through DcRule.CREATOR, so each element
     * goes through DcRule's own parcel order.
     */
    private List<DcRule> ruleResultVos;
    private int receiveFlag;

    public String getBatchNo() {
        return batchNo;
    }

    public int getCardDuration() {
        return cardDuration;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardTrade() {
        return cardTrade;
    }

    public int getDayLimitTimes() {
        return dayLimitTimes;
    }

    public double getDiscount() {
        return discount;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public int getPerDeductLimit() {
        return perDeductLimit;
    }

    public int getReceiveFlag() {
        return receiveFlag;
    }

    public List<DcRule> getRuleResultVos() {
        return ruleResultVos;
    }

    public DcUrlConfig getUrlConfigResultVo() {
        return urlConfigResultVo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setCardDuration(int cardDuration) {
        this.cardDuration = cardDuration;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardTrade(String cardTrade) {
        this.cardTrade = cardTrade;
    }

    public void setDayLimitTimes(int dayLimitTimes) {
        this.dayLimitTimes = dayLimitTimes;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setPerDeductLimit(int perDeductLimit) {
        this.perDeductLimit = perDeductLimit;
    }

    /**
     * Unlike the other setters in this class, this one returns this so it can be chained.
     */
    public DcReceiveCard setReceiveFlag(int receiveFlag) {
        this.receiveFlag = receiveFlag;
        return this;
    }

    public void setRuleResultVos(List<DcRule> ruleResultVos) {
        this.ruleResultVos = ruleResultVos;
    }

    public void setUrlConfigResultVo(DcUrlConfig urlConfigResultVo) {
        this.urlConfigResultVo = urlConfigResultVo;
    }

    /**
     * receiveFlag 为 1 时已领取
     */
    public boolean isActived(){
        return this.receiveFlag == 1;
    }

    /**
     * True only for receiveFlag 2, while isActived needs 1, so the two never hold together. Any
     * other value, such as the default 0, makes both false.
     */
    public boolean isShouldTipsActive(){
        return this.receiveFlag == 2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(batchNo);
        dest.writeInt(cardDuration);
        dest.writeString(cardName);
        dest.writeString(cardNo);
        dest.writeString(cardTrade);
        dest.writeInt(dayLimitTimes);
        dest.writeDouble(discount);
        dest.writeString(operatorId);
        dest.writeInt(perDeductLimit);
        dest.writeParcelable(urlConfigResultVo, flags);
        dest.writeTypedList(ruleResultVos);
        dest.writeInt(receiveFlag);
    }

    public DcReceiveCard() {
    }

    public DcReceiveCard(Parcel in) {
        batchNo = in.readString();
        cardDuration = in.readInt();
        cardName = in.readString();
        cardNo = in.readString();
        cardTrade = in.readString();
        dayLimitTimes = in.readInt();
        discount = in.readDouble();
        operatorId = in.readString();
        perDeductLimit = in.readInt();
        // The DcUrlConfig class loader is passed so the nested Parcelable's class can be resolved
        // while reading.
        urlConfigResultVo = in.readParcelable(DcUrlConfig.class.getClassLoader());
        ruleResultVos = in.createTypedArrayList(DcRule.CREATOR);
        receiveFlag = in.readInt();
    }

    public static final Creator<DcReceiveCard> CREATOR = new Creator<DcReceiveCard>() {
        @Override
        public DcReceiveCard createFromParcel(Parcel in) {
            return new DcReceiveCard(in);
        }

        @Override
        public DcReceiveCard[] newArray(int size) {
            return new DcReceiveCard[size];
        }
    };
}
