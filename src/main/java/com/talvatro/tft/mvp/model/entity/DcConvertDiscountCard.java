/*
 * Models a discount card and makes it Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor must write and read the same fields in the same order
 * and types; the rule and URL-config lists travel as generic lists and are rebuilt with their
 * element classes' loaders. Status is a string, "1" or "0", tested by isInStock and isOutStock,
 * and any other value makes both false. The display fields cardPic through transDesc have getters
 * but no setters, so in this class only the Parcel constructor fills them.
 */
package com.talvatro.tft.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DcConvertDiscountCard implements Parcelable{
    private static final String STATE_IN_STOCK = "1";         //  "已激活" 使用的字段。
    private static final String STATE_OUT_STOCK = "0";        // “未激活” 使用的字段

    private String batchNo;
    private int cardDuration;               // 充值有效期，单位：天
    private String cardName;
    private String cardNo;
    private String cardTrade;
    private String cdkeyExpireTime;        // CDKEY 过期时间
    private int dayLimitTimes;             // 每天充值次数限制
    private double discount;               // 折扣
    private int perDeductLimit;            // 单次最高金额 限制
    private String status;                 // 1 已经激活； 0 未激活。
    private List<DcRule> ruleResultVos;
    private List<DcUrlConfig> urlConfigResultVos;
    private String cardPic;                // 卡面图片
    private String tips;                   // 提示文案
    private String urlNum;                 // 卡面数量
    private String periodOfValidity;       // 有效期
    private String transDesc;              // 价格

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

    public String getCdkeyExpireTime() {
        return cdkeyExpireTime;
    }

    public int getDayLimitTimes() {
        return dayLimitTimes;
    }

    public double getDiscount() {
        return discount;
    }

    public int getPerDeductLimit() {
        return perDeductLimit;
    }

    public List<DcRule> getRuleResultVos() {
        return ruleResultVos;
    }

    public String getStatus() {
        return status;
    }

    public List<DcUrlConfig> getUrlConfigResultVos() {
        return urlConfigResultVos;
    }

    /**
     * Null or any status other than "1" gives false; "0" is the only value isOutStock accepts.
     */
    public boolean isInStock() {
        return STATE_IN_STOCK.equals(status);
    }

    public boolean isOutStock() {
        return STATE_OUT_STOCK.equals(status);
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

    public void setCdkeyExpireTime(String cdkeyExpireTime) {
        this.cdkeyExpireTime = cdkeyExpireTime;
    }

    public void setDayLimitTimes(int dayLimitTimes) {
        this.dayLimitTimes = dayLimitTimes;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setPerDeductLimit(int perDeductLimit) {
        this.perDeductLimit = perDeductLimit;
    }

    public void setRuleResultVos(List<DcRule> ruleResultVos) {
        this.ruleResultVos = ruleResultVos;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUrlConfigResultVos(List<DcUrlConfig> urlConfigResultVos) {
        this.urlConfigResultVos = urlConfigResultVos;
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeString(batchNo);
        dest.writeInt(cardDuration);
        dest.writeString(cardName);
        dest.writeString(cardNo);
        dest.writeString(cardTrade);
        dest.writeString(cdkeyExpireTime);
        dest.writeInt(dayLimitTimes);
        dest.writeDouble(discount);
        dest.writeInt(perDeductLimit);
        dest.writeString(status);
        // writeList writes each element with writeValue, so DcRule and DcUrlConfig elements must
        // be types Parcel can write; a null list is read back as an empty ArrayList, since the
        // constructor always creates one before calling readList.
        dest.writeList(ruleResultVos);
        dest.writeList(urlConfigResultVos);
        dest.writeString(cardPic);
        dest.writeString(tips);
        dest.writeString(urlNum);
        dest.writeString(periodOfValidity);
        dest.writeString(transDesc);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel, here through
     * the Parcel constructor, and to make typed arrays.
     */
    public static final Parcelable.Creator<DcConvertDiscountCard> CREATOR = new Parcelable.Creator<DcConvertDiscountCard>(){

        @Override
        public DcConvertDiscountCard createFromParcel(Parcel source) {

            return new DcConvertDiscountCard(source);
        }

        @Override
        public DcConvertDiscountCard[] newArray(int size) {

            return new DcConvertDiscountCard[size];
        }
    };

    /**
     * Leaves every field null or zero; it has to be declared because the Parcel constructor
     * removes the implicit no-argument one.
     */
    public DcConvertDiscountCard(){}

    /**
     * Reads every field in exactly the order writeToParcel wrote them; any change to order or type
     * in one method without the other misaligns all following reads.
     */
    public DcConvertDiscountCard(Parcel dest) {
        batchNo = dest.readString();
        cardDuration = dest.readInt();
        cardName = dest.readString();
        cardNo = dest.readString();
        cardTrade = dest.readString();
        cdkeyExpireTime = dest.readString();
        dayLimitTimes = dest.readInt();
        discount = dest.readDouble();
        perDeductLimit = dest.readInt();
        status = dest.readString();

        // Each list is created before readList because readList appends into an existing list, and
        // the element class's loader lets it rebuild those element types.
        ruleResultVos = new ArrayList<>();
        dest.readList(ruleResultVos, DcRule.class.getClassLoader());

        urlConfigResultVos = new ArrayList<>();
        dest.readList(urlConfigResultVos, DcUrlConfig.class.getClassLoader());
        cardPic = dest.readString();
        tips = dest.readString();
        urlNum = dest.readString();
        periodOfValidity = dest.readString();
        transDesc = dest.readString();
    }

    public String getCardPic() {
        return cardPic;
    }

    /**
     * 卡模板名称: the card's name.
     */
    public String getCardTemName() {
        return cardName;
    }

    public String getTips() {
        return tips;
    }

    public String getUrlNum() {
        return urlNum;
    }

    public String getPeriodOfValidity() {
        return periodOfValidity;
    }

    public String getTransDesc() {
        return transDesc;
    }
}
