/*
 * Holds one payment account the user can pick, either a bound bank card or an electronic wallet,
 * as plain fields filled through setters or from a parcel. Whether the account counts as a bound
 * card or a wallet is answered by AccountTypeChecker through the AccountType interface, and
 * getDisplayName uses that answer to build its label. The object can move between Android
 * components by Java serialization or as a Parcelable. The parcel constructor must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.talvatro.tft.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvatro.tft.websocket.message.body.AccountType;

import java.io.Serializable;
import java.util.Locale;

import unnamed.AccountTypeChecker;

public class PaymentMethod implements AccountType, Serializable, Parcelable {

    private String id;
    //银行LOGO
    private String bankCardLogo;
    //银行卡号
    private String cardNum;
    //银行名称
    private String bankName;
    //银行logo
    private String bankLogo;
    //银行卡背景颜色
    private String bankBgdColor;
    //发卡机构
    private String issInsCode;
    //绑定卡id
    private String bindId;
    //账户类型
    private String accountType;
    //账户排序
    private Integer accountSort;
    /**
     * Defaults to false and travels through a parcel as a single byte.
     */
    private boolean isAddBankCard = false;
    /**
     * Wallet amount fields are longs that stay 0 until set, and they are written with writeLong.
     */
    private long tftWalletAccAmt;

    private long tftWalletAccFreezeAmt;

    public Integer getAccountSort() {
        return accountSort;
    }

    @Override
    public String getAccountType() {
        return accountType;
    }

    public String getBankBgdColor() {
        return bankBgdColor;
    }

    public String getBankCardLogo() {
        return bankCardLogo;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBindId() {
        return bindId;
    }

    public String getCardNum() {
        return cardNum;
    }

    /***
     * 拼接 卡名称
     */
    public String getDisplayName() {
        // A suffix is added only for a bound card whose number is non-null and at least six
        // characters long. For example, bank name "Bank A" with card "6222021234567890" gives
        // "Bank A(7890)". A five-character number falls through to the bank name alone.
        if (isBindCard() && getCardNum() != null && getCardNum().length()>5){
            return String.format(Locale.CHINESE,"%s(%s)",getBankName(),getCardNum().substring(getCardNum().length()-4));
        }
        // Wallets, and cards with a null or short number, show only the bank name, which may
        // itself be null.
        return getBankName(); //电子钱包等 展示BankName
    }

    public String getId() {
        return id;
    }

    public String getIssInsCode() {
        return issInsCode;
    }

    public long getTftWalletAccAmt() {
        return tftWalletAccAmt;
    }

    public long getTftWalletAccFreezeAmt() {
        return tftWalletAccFreezeAmt;
    }

    /*
    筛选绑定卡
     */
    @Override
    public boolean isBindCard() {
        // The answer comes entirely from AccountTypeChecker.isBindCard. getDisplayName relies on it to decide whether the
        // card suffix is shown.
        return AccountTypeChecker.isBindCard(this);
    }

    /*
    筛选电子钱包
     */
    @Override
    public boolean isEAccount() {
        // The answer comes entirely from AccountTypeChecker.isEAccount. This class adds no check of its own.
        return AccountTypeChecker.isEAccount(this);
    }

    public boolean isAddBankCard() {
        return isAddBankCard;
    }

    public void setAccountSort(Integer accountSort) {
        this.accountSort = accountSort;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAddBankCard(boolean addBankCard) {
        isAddBankCard = addBankCard;
    }

    public void setBankBgdColor(String bankBgdColor) {
        this.bankBgdColor = bankBgdColor;
    }

    public void setBankCardLogo(String bankCardLogo) {
        this.bankCardLogo = bankCardLogo;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIssInsCode(String issInsCode) {
        this.issInsCode = issInsCode;
    }

    public void setTftWalletAccAmt(long tftWalletAccAmt) {
        this.tftWalletAccAmt = tftWalletAccAmt;
    }

    public void setTftWalletAccFreezeAmt(long tftWalletAccFreezeAmt) {
        this.tftWalletAccFreezeAmt = tftWalletAccFreezeAmt;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract the Parcel constructor reads back. Inserting or
        // reordering a field on one side only would shift every later value.
        dest.writeString(this.id);
        dest.writeString(this.bankCardLogo);
        dest.writeString(this.cardNum);
        dest.writeString(this.bankName);
        dest.writeString(this.bankLogo);
        dest.writeString(this.bankBgdColor);
        dest.writeString(this.issInsCode);
        dest.writeString(this.bindId);
        dest.writeString(this.accountType);
        // writeValue is used because accountSort is a nullable Integer, and writeValue records a
        // type tag so that null survives the round trip.
        dest.writeValue(this.accountSort);
        // The boolean is written as byte 1 or 0.
        dest.writeByte(this.isAddBankCard ? (byte) 1 : (byte) 0);
        dest.writeLong(this.tftWalletAccAmt);
        dest.writeLong(this.tftWalletAccFreezeAmt);
    }

    /**
     * Leaves every field at its default: null strings, a null accountSort, false, and 0 amounts.
     */
    public PaymentMethod() {
    }

    public PaymentMethod(Parcel in) {
        this.id = in.readString();
        this.bankCardLogo = in.readString();
        this.cardNum = in.readString();
        this.bankName = in.readString();
        this.bankLogo = in.readString();
        this.bankBgdColor = in.readString();
        this.issInsCode = in.readString();
        this.bindId = in.readString();
        this.accountType = in.readString();
        // Reads back the tagged value written by writeValue. A null written there comes back as
        // null.
        this.accountSort = (Integer) in.readValue(Integer.class.getClassLoader());
        // Any non-zero byte reads as true.
        this.isAddBankCard = in.readByte() != 0;
        this.tftWalletAccAmt = in.readLong();
        this.tftWalletAccFreezeAmt = in.readLong();
    }

    /**
     * Android finds this static field by its name, CREATOR, to rebuild instances from a parcel.
     */
    public static final Creator<PaymentMethod> CREATOR = new Creator<PaymentMethod>() {
        @Override
        public PaymentMethod createFromParcel(Parcel source) {
            return new PaymentMethod(source);
        }

        @Override
        public PaymentMethod[] newArray(int size) {
            // Returns an array whose slots are all null.
            return new PaymentMethod[size];
        }
    };
}
