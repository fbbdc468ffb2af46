/*
 * Models one payment channel: name, bank logo, card number and bank name, a resource id, type
 * codes, the order id and checkedStatus and fold flags. paymentType is read three ways, through
 * getPaymentType, getId and getOnlinePayTypeInRecharge, and the deprecated isPriceRandomReduce
 * tests it too. Most setters return void; only setTag returns the object.
 */
package com.talvatro.tft.mvp.model.entity;

import androidx.annotation.NonNull;

public class PaymentChannel {
    private String bank_logo;
    private String channelName;
    private String creditCardNo;
    private String credit_card_bankname;
    private String orderId;

    private boolean checkedStatus;

    private int paymentType;
    /**
     * resId is only set through setResId; the seven-argument constructor does not assign it, so it
     * stays 0 there.
     */
    private int resId;

    private String fastPayType;

    private String subPayType;

    private String tag;

    private boolean fold;

    /**
     * Leaves every field at its default: null strings, 0 for paymentType and resId, false for both
     * flags.
     */
    public PaymentChannel() {
    }

    public String getBank_logo() {
        return bank_logo;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCreditCardNo() {
        return creditCardNo;
    }

    public String getCredit_card_bankname() {
        return credit_card_bankname;
    }

    public String getFastPayType() {
        return fastPayType;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public int getResId() {
        return resId;
    }

    public String getSubPayType() {
        return subPayType;
    }

    public String getTag() {
        return tag;
    }

    public boolean isCheckedStatus() {
        return checkedStatus;
    }

    public boolean isFold() {
        return fold;
    }

    /**
     * Deprecated but still live: returns true exactly when paymentType is 19, so a channel built
     * with 18 or 20 returns false.
     */
    @Deprecated
    public boolean isPriceRandomReduce() {
        return 19 == getPaymentType();
    }

    public void setBank_logo(String bank_logo) {
        this.bank_logo = bank_logo;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCheckedStatus(boolean checkedStatus) {
        this.checkedStatus = checkedStatus;
    }

    public void setCreditCardNo(String creditCardNo) {
        this.creditCardNo = creditCardNo;
    }

    public void setCredit_card_bankname(String credit_card_bankname) {
        this.credit_card_bankname = credit_card_bankname;
    }

    public void setFastPayType(String fastPayType) {
        this.fastPayType = fastPayType;
    }

    public void setFold(boolean fold) {
        this.fold = fold;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setSubPayType(String subPayType) {
        this.subPayType = subPayType;
    }

    /**
     * Unlike the other setters, setTag returns this, so it can close a construction chain such as
     * new PaymentChannel().setTag(t).
     */
    public PaymentChannel setTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    @NonNull
    public String toString() {
        // Covers every field except subPayType.
        return "PaymentChannel{" +
            "channelName='" + channelName + '\'' +
            ", paymentType=" + paymentType +
            ", orderId='" + orderId + '\'' +
            ", checkedStatus=" + checkedStatus +
            ", bank_logo='" + bank_logo + '\'' +
            ", resId=" + resId +
            ", creditCardNo='" + creditCardNo + '\'' +
            ", credit_card_bankname='" + credit_card_bankname + '\'' +
            ", fastPayType='" + fastPayType + '\'' +
            ", tag='" + tag + '\'' +
            ", fold=" + fold +
            '}';
    }

    /**
     * Sets seven fields; resId stays 0, fastPayType, subPayType and tag stay null, and fold stays
     * false.
     */
    public PaymentChannel(String channelName, int paymentType, String orderId, boolean checkedStatus, String bank_logo, String creditCardNo, String credit_card_bankname) {
        this.channelName = channelName;
        this.paymentType = paymentType;
        this.orderId = orderId;
        this.checkedStatus = checkedStatus;
        this.bank_logo = bank_logo;
        this.creditCardNo = creditCardNo;
        this.credit_card_bankname = credit_card_bankname;
    }

    /**
     * The channel's id, its payment type.
     */
    public int getId() {
        // Same value as getPaymentType, so changing the type through setPaymentType also changes
        // the id.
        return paymentType;
    }

    /**
     * The online pay type an account recharge is made with: this channel's payment type.
     */
    public int getOnlinePayTypeInRecharge() {
        // Also returns paymentType: a channel with paymentType 5 reports 5 from getPaymentType,
        // getId and this method alike.
        return paymentType;
    }
}
