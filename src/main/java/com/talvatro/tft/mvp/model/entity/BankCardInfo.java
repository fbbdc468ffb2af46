/*
 * Describes one bank card for display and selection: background colour, logos, card number, bank
 * name, daily and per-transaction limits, an order id, a type code and a checked flag. It moves
 * between Android components as a Parcelable, where the Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, and it is also Serializable. Several accessors give
 * second names to the same fields, and getCardType turns the text type into an int.
 */
package com.talvatro.tft.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BankCardInfo implements Serializable, Parcelable {
    private String bank_bgd_color;
    private String bank_logo;
    private String creditCardNo;
    private String credit_card_bankname;
    private String credit_card_bgdlogo;
    private String everyday_limit_amount;
    private String orderId;
    private String single_limit_amount;
    private String credit_card_type;
    /** 银行编码与账单发送状态; they are not part of the Parcel form. **/
    private String bankCode;
    private String bankCardSendStatus;

    /**
     * Selection state, false after either plain constructor; unlike the string fields it is
     * parcelled as a single byte.
     */
    private boolean isChecked;

    /**
     * Fills the nine descriptive strings; isChecked stays false and bankCode and
     * bankCardSendStatus stay null.
     */
    public BankCardInfo(String bank_bgd_color, String bank_logo, String creditCardNo, String credit_card_bankname, String credit_card_bgdlogo, String everyday_limit_amount, String orderId, String single_limit_amount, String credit_card_type) {
        this.bank_bgd_color = bank_bgd_color;
        this.bank_logo = bank_logo;
        this.creditCardNo = creditCardNo;
        this.credit_card_bankname = credit_card_bankname;
        this.credit_card_bgdlogo = credit_card_bgdlogo;
        this.everyday_limit_amount = everyday_limit_amount;
        this.orderId = orderId;
        this.single_limit_amount = single_limit_amount;
        this.credit_card_type = credit_card_type;
    }

    /**
     * Leaves every field at its default, null or false, to be filled through the setters.
     */
    public BankCardInfo() {
    }

    public String getBank_bgd_color() {
        return bank_bgd_color;
    }

    public String getBank_logo() {
        return bank_logo;
    }

    public String getCreditCardNo() {
        return creditCardNo;
    }

    public String getCredit_card_bankname() {
        return credit_card_bankname;
    }

    public String getCredit_card_bgdlogo() {
        return credit_card_bgdlogo;
    }

    public String getEveryday_limit_amount() {
        return everyday_limit_amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSingle_limit_amount() {
        return single_limit_amount;
    }

    public void setBank_bgd_color(String bank_bgd_color) {
        this.bank_bgd_color = bank_bgd_color;
    }

    public void setBank_logo(String bank_logo) {
        this.bank_logo = bank_logo;
    }

    public void setCreditCardNo(String creditCardNo) {
        this.creditCardNo = creditCardNo;
    }

    public void setCredit_card_bankname(String credit_card_bankname) {
        this.credit_card_bankname = credit_card_bankname;
    }

    public void setCredit_card_bgdlogo(String credit_card_bgdlogo) {
        this.credit_card_bgdlogo = credit_card_bgdlogo;
    }

    public void setEveryday_limit_amount(String everyday_limit_amount) {
        this.everyday_limit_amount = everyday_limit_amount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSingle_limit_amount(String single_limit_amount) {
        this.single_limit_amount = single_limit_amount;
    }

    public String getCredit_card_type() {
        return credit_card_type;
    }

    public void setCredit_card_type(String credit_card_type) {
        this.credit_card_type = credit_card_type;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public String toString() {
        // Lists the nine strings but leaves out isChecked, bankCode and bankCardSendStatus.
        return "BankCardInfo{" +
                "bank_bgd_color='" + bank_bgd_color + '\'' +
                ", bank_logo='" + bank_logo + '\'' +
                ", creditCardNo='" + creditCardNo + '\'' +
                ", credit_card_bankname='" + credit_card_bankname + '\'' +
                ", credit_card_bgdlogo='" + credit_card_bgdlogo + '\'' +
                ", everyday_limit_amount='" + everyday_limit_amount + '\'' +
                ", orderId='" + orderId + '\'' +
                ", single_limit_amount='" + single_limit_amount + '\'' +
                ", credit_card_type='" + credit_card_type + '\'' +
                '}';
    }

    /**
     * Reads nine strings then one byte, mirroring writeToParcel; adding, removing or reordering a
     * field in one method without the other shifts every later value. Any non-zero byte reads as
     * checked.
     */
    public BankCardInfo(Parcel source) {
        bank_bgd_color = source.readString();
        bank_logo = source.readString();
        creditCardNo = source.readString();
        credit_card_bankname = source.readString();
        credit_card_bgdlogo = source.readString();
        everyday_limit_amount = source.readString();
        orderId = source.readString();
        single_limit_amount = source.readString();
        credit_card_type = source.readString();
        isChecked = (source.readByte() != 0);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bank_bgd_color);
        dest.writeString(bank_logo);
        dest.writeString(creditCardNo);
        dest.writeString(credit_card_bankname);
        dest.writeString(credit_card_bgdlogo);
        dest.writeString(everyday_limit_amount);
        dest.writeString(orderId);
        dest.writeString(single_limit_amount);
        dest.writeString(credit_card_type);
        // True is written as 1 and false as 0, matching the non-zero test on the read side.
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel and to make typed arrays,
     * so its name and type must stay as they are.
     */
    public static final Parcelable.Creator<BankCardInfo> CREATOR = new Parcelable.Creator<BankCardInfo>() {

        @Override
        public BankCardInfo createFromParcel(Parcel source) {
            return new BankCardInfo(source);
        }

        @Override
        public BankCardInfo[] newArray(int size) {
            return new BankCardInfo[size];
        }
    };

    public String getBankName() {
        return credit_card_bankname;
    }

    /**
     * Returns creditCardNo exactly as stored; this method applies no masking of its own.
     */
    public String getMaskCardNo() {
        return creditCardNo;
    }

    /**
     * credit_card_type as a number, the type the server names (借记卡) as 3; 0 when it is missing or
     * neither.
     */
    public int getCardType() {
        // Checked first, so the label maps to 3 before any parsing is tried.
        if ("借记卡".equals(credit_card_type)) {
            return 3;
        }
        // Any integer text passes through unchanged, e.g. "2" gives 2 and "-1" gives -1; a null
        // type makes parseInt throw NumberFormatException, so null and text like "abc" both end at
        // the catch.
        try {
            return Integer.parseInt(credit_card_type);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getDailyAmount() {
        return everyday_limit_amount;
    }

    public String getTransactionAmount() {
        return single_limit_amount;
    }

    /**
     * bankCode and bankCardSendStatus have no setter and no constructor fills them, so both
     * getters return null on instances made by this class's constructors.
     */
    public String getBankCode() {
        return bankCode;
    }

    public String getBankCardSendStatus() {
        return bankCardSendStatus;
    }
}
