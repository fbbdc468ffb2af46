/*
 * Holds one bank card entry and carries it between Android components through Parcelable. A Parcel
 * stores no field names, so writeToParcel and the Parcel constructor must visit the same fields in
 * the same order with the same types. Adding a field means inserting its write and its read at
 * matching positions. The CREATOR field lets Parcel rebuild instances, and
 * TFGetPayChannelsBackBean relies on it to restore its card list.
 */
package com.jalbenex.pay.presenter.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class TFBankCardInfoBean implements Parcelable {
    private long seqid;        //银行卡对象id
    private int orderid;      //排序值

    /**
     * Has no JSON-style comment like its neighbours. It crosses the Parcel as a single byte.
     */
    private boolean isAddCard;

    private String cardno;   //卡号
    private String bank_name;   //银行说明
    private int show_default;     // 是否默认卡
    /**
     * Starts at -1 rather than 0 for objects built with the no-argument constructor. The Parcel
     * constructor overwrites it with the stored value.
     */
    private int useable = -1; // 是否可用
    private int card_type;  //卡类型
    private String mobile;
    private int acc_type;
    private int perac_type;
    private String bank_logo_url;

    /**
     * 支付渠道
     */
    private String trans_channel;

    public int getAcc_type() {
        return acc_type;
    }

    public String getBank_logo_url() {
        return bank_logo_url;
    }

    public String getBank_name() {
        return bank_name;
    }

    public int getCard_type() {
        return card_type;
    }

    public String getCardno() {
        return cardno;
    }

    public String getMobile() {
        return mobile;
    }

    public int getOrderid() {
        return orderid;
    }

    public int getPerac_type() {
        return perac_type;
    }

    public long getSeqid() {
        return seqid;
    }

    public int getShow_default() {
        return show_default;
    }

    public String getTrans_channel() {
        return trans_channel;
    }

    public int getUseable() {
        return useable;
    }

    public boolean isAddCard() {
        return isAddCard;
    }

    public void setAcc_type(int acc_type) {
        this.acc_type = acc_type;
    }

    public void setAddCard(boolean addCard) {
        isAddCard = addCard;
    }

    public void setBank_logo_url(String bank_logo_url) {
        this.bank_logo_url = bank_logo_url;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public void setPerac_type(int perac_type) {
        this.perac_type = perac_type;
    }

    public void setSeqid(long seqid) {
        this.seqid = seqid;
    }

    public void setShow_default(int show_default) {
        this.show_default = show_default;
    }

    public void setTrans_channel(String trans_channel) {
        this.trans_channel = trans_channel;
    }

    public void setUseable(int useable) {
        this.useable = useable;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is seqid, orderid, cardno, bank_name, show_default, useable, acc_type,
        // card_type, mobile, perac_type, isAddCard, bank_logo_url, trans_channel. acc_type goes
        // before card_type here even though it is declared after it.
        dest.writeLong(this.seqid);
        dest.writeInt(this.orderid);
        dest.writeString(this.cardno);
        dest.writeString(this.bank_name);
        dest.writeInt(this.show_default);
        dest.writeInt(this.useable);
        dest.writeInt(this.acc_type);
        dest.writeInt(this.card_type);
        dest.writeString(this.mobile);
        dest.writeInt(this.perac_type);
        // The flag travels as a byte: true becomes 1 and false becomes 0. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isAddCard ? (byte) 1 : (byte) 0);
        dest.writeString(this.bank_logo_url);
        dest.writeString(this.trans_channel);
    }

    /**
     * Leaves every field at its initializer or Java default, with useable at -1, until the setters
     * fill it.
     */
    public TFBankCardInfoBean() {
    }

    /**
     * Each read mirrors one write step for step. Swapping two int reads, such as acc_type and
     * card_type, would silently exchange their values instead of failing. A read past the written
     * data or of the wrong type shifts every later field.
     */
    public TFBankCardInfoBean(Parcel in) {
        this.seqid = in.readLong();
        this.orderid = in.readInt();
        this.cardno = in.readString();
        this.bank_name = in.readString();
        this.show_default = in.readInt();
        this.useable = in.readInt();
        this.acc_type = in.readInt();
        this.card_type = in.readInt();
        this.mobile = in.readString();
        this.perac_type = in.readInt();
        // Any nonzero byte counts as true, matching the 1 or 0 written above.
        this.isAddCard = in.readByte() != 0;
        this.bank_logo_url = in.readString();
        this.trans_channel = in.readString();
    }

    /**
     * Parcel calls createFromParcel once per element, which delegates to the Parcel constructor.
     * newArray only allocates an array of the given size with every slot null.
     */
    public static final Parcelable.Creator<TFBankCardInfoBean> CREATOR = new Parcelable.Creator<TFBankCardInfoBean>() {
        @Override
        public TFBankCardInfoBean createFromParcel(Parcel source) {
            return new TFBankCardInfoBean(source);
        }

        @Override
        public TFBankCardInfoBean[] newArray(int size) {
            return new TFBankCardInfoBean[size];
        }
    };
}
