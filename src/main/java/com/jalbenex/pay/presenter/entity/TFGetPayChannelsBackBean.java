/*
 * Holds order fields, wallet and purse figures with their channels and links, the bank card and
 * channel lists, recharge links and element fields, and carries them across Android components
 * through Parcelable. The Parcel constructor first lets TFStatusBackBean read its own fields
 * through super(in), then reads this class's fields. writeToParcel likewise calls super first and
 * then writes in the same order. The two methods must stay in lockstep, including the order of the
 * two typed lists, which rebuild their elements through TFBankCardInfoBean.CREATOR and
 * TFTransChannelBean.CREATOR.
 */
package com.jalbenex.pay.presenter.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TFGetPayChannelsBackBean extends TFStatusBackBean implements Parcelable {

    private String out_trade_no;

    /**
     * Crosses the Parcel through writeDouble and readDouble, so the same double value comes back.
     */
    private double total_fee;

    private String goods_name;

    private String transaction_id;

    private String wallet_trans_channel;

    private String wallet_name;

    /**
     * An int rather than a boolean, written with writeInt; nothing here limits its values. The
     * same holds for purse_useable.
     */
    private int wallet_useable;

    private double wallet_balance;

    private String wallet_url;

    /**
     * 余额信息
     */
    private String purse_trans_channel;

    private String purse_name;

    private int purse_useable;

    private double purse_balance;

    private String purse_url;

    /**
     * 微信支付信息
     */
    private String wx_trans_channel;

    /**
     * 银行卡信息
     */
    private String bankcard_trans_channel;

    /**
     * 银行卡链接
     */
    private String card_url;

    /**
     * 银行卡列表
     */
    private List<TFBankCardInfoBean> card_infos;

    /**
     * Elements are rebuilt through TFTransChannelBean.CREATOR, so that type must implement
     * Parcelable for writeTypedList and createTypedArrayList to compile.
     */
    private List<TFTransChannelBean> trans_channels;

    private boolean purse_balance_not_enough; //余额不足
    private String purse_recharge_url; //余额充值地址

    private boolean wallet_balance_not_enough; //余额不足
    private String wallet_recharge_url; //余额充值地址

    /**
     * element_complete defaults to true, and element_url and element_data default to empty
     * strings, for the no-argument constructor. The Parcel constructor replaces all three with the
     * values that were written.
     */
    private boolean element_complete = true;

    private String element_url = "";

    private String element_data = "";

    public String getBankcard_trans_channel() {
        return bankcard_trans_channel;
    }

    /**
     * Returns the stored list itself, which is null when neither a setter nor the Parcel
     * constructor supplied one.
     */
    public List<TFBankCardInfoBean> getCard_infos() {
        return card_infos;
    }

    public String getCard_url() {
        return card_url;
    }

    public String getElement_data() {
        return element_data;
    }

    public String getElement_url() {
        return element_url;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public double getPurse_balance() {
        return purse_balance;
    }

    public String getPurse_name() {
        return purse_name;
    }

    public String getPurse_recharge_url() {
        return purse_recharge_url;
    }

    public String getPurse_trans_channel() {
        return purse_trans_channel;
    }

    public String getPurse_url() {
        return purse_url;
    }

    public int getPurse_useable() {
        return purse_useable;
    }

    public double getTotal_fee() {
        return total_fee;
    }

    public List<TFTransChannelBean> getTrans_channels() {
        return trans_channels;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public double getWallet_balance() {
        return wallet_balance;
    }

    public String getWallet_name() {
        return wallet_name;
    }

    public String getWallet_recharge_url() {
        return wallet_recharge_url;
    }

    public String getWallet_trans_channel() {
        return wallet_trans_channel;
    }

    public String getWallet_url() {
        return wallet_url;
    }

    public int getWallet_useable() {
        return wallet_useable;
    }

    public String getWx_trans_channel() {
        return wx_trans_channel;
    }

    public boolean isElement_complete() {
        return element_complete;
    }

    public boolean isPurse_balance_not_enough() {
        return purse_balance_not_enough;
    }

    public boolean isWallet_balance_not_enough() {
        return wallet_balance_not_enough;
    }

    public void setBankcard_trans_channel(String bankcard_trans_channel) {
        this.bankcard_trans_channel = bankcard_trans_channel;
    }

    public void setCard_infos(List<TFBankCardInfoBean> card_infos) {
        this.card_infos = card_infos;
    }

    public void setCard_url(String card_url) {
        this.card_url = card_url;
    }

    public void setElement_complete(boolean element_complete) {
        this.element_complete = element_complete;
    }

    public void setElement_data(String element_data) {
        this.element_data = element_data;
    }

    public void setElement_url(String element_url) {
        this.element_url = element_url;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setPurse_balance(double purse_balance) {
        this.purse_balance = purse_balance;
    }

    public void setPurse_balance_not_enough(boolean purse_balance_not_enough) {
        this.purse_balance_not_enough = purse_balance_not_enough;
    }

    public void setPurse_name(String purse_name) {
        this.purse_name = purse_name;
    }

    public void setPurse_recharge_url(String purse_recharge_url) {
        this.purse_recharge_url = purse_recharge_url;
    }

    public void setPurse_trans_channel(String purse_trans_channel) {
        this.purse_trans_channel = purse_trans_channel;
    }

    public void setPurse_url(String purse_url) {
        this.purse_url = purse_url;
    }

    public void setPurse_useable(int purse_useable) {
        this.purse_useable = purse_useable;
    }

    public void setTotal_fee(double total_fee) {
        this.total_fee = total_fee;
    }

    public void setTrans_channels(List<TFTransChannelBean> trans_channels) {
        this.trans_channels = trans_channels;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public void setWallet_balance(double wallet_balance) {
        this.wallet_balance = wallet_balance;
    }

    public void setWallet_balance_not_enough(boolean wallet_balance_not_enough) {
        this.wallet_balance_not_enough = wallet_balance_not_enough;
    }

    public void setWallet_name(String wallet_name) {
        this.wallet_name = wallet_name;
    }

    public void setWallet_recharge_url(String wallet_recharge_url) {
        this.wallet_recharge_url = wallet_recharge_url;
    }

    public void setWallet_trans_channel(String wallet_trans_channel) {
        this.wallet_trans_channel = wallet_trans_channel;
    }

    public void setWallet_url(String wallet_url) {
        this.wallet_url = wallet_url;
    }

    public void setWallet_useable(int wallet_useable) {
        this.wallet_useable = wallet_useable;
    }

    public void setWx_trans_channel(String wx_trans_channel) {
        this.wx_trans_channel = wx_trans_channel;
    }

    /**
     * The base fields sit first in the Parcel, so super(in) must consume them before this class
     * reads anything. Otherwise every later read would land on the wrong bytes.
     */
    public TFGetPayChannelsBackBean(Parcel in) {
        super(in);
        this.out_trade_no = in.readString();
        // total_fee, wallet_balance and purse_balance are the only doubles. Reading one with
        // readInt or readString would shift every later field.
        this.total_fee = in.readDouble();
        this.goods_name = in.readString();
        this.transaction_id = in.readString();
        this.wallet_trans_channel = in.readString();
        this.wallet_name = in.readString();
        this.wallet_useable = in.readInt();
        this.wallet_balance = in.readDouble();
        this.wallet_url = in.readString();
        this.purse_trans_channel = in.readString();
        this.purse_name = in.readString();
        this.purse_useable = in.readInt();
        this.purse_balance = in.readDouble();
        this.purse_url = in.readString();
        this.wx_trans_channel = in.readString();
        this.bankcard_trans_channel = in.readString();
        this.card_url = in.readString();
        // createTypedArrayList reads an element count and then each card. A null list, written by
        // writeTypedList as a count of -1, comes back as null, and an empty list comes back as an
        // empty ArrayList.
        this.card_infos = in.createTypedArrayList(TFBankCardInfoBean.CREATOR);
        // Must follow the card list, because writeToParcel writes card_infos before
        // trans_channels.
        this.trans_channels = in.createTypedArrayList(TFTransChannelBean.CREATOR);
        // Booleans cross the Parcel as single bytes; any nonzero byte reads as true.
        this.purse_balance_not_enough = in.readByte() != 0;
        this.purse_recharge_url = in.readString();
        this.wallet_balance_not_enough = in.readByte() != 0;
        this.wallet_recharge_url = in.readString();
        // Overwrites the true default with the written byte, so a false element_complete survives
        // the trip.
        this.element_complete = in.readByte() != 0;
        this.element_url = in.readString();
        this.element_data = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor. The typed lists hold only beans
        // written through their own writeToParcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go out first to match super(in) in the Parcel constructor. Moving this call
        // would misalign every field on the reading side.
        super.writeToParcel(dest, flags);
        dest.writeString(this.out_trade_no);
        dest.writeDouble(this.total_fee);
        dest.writeString(this.goods_name);
        dest.writeString(this.transaction_id);
        dest.writeString(this.wallet_trans_channel);
        dest.writeString(this.wallet_name);
        dest.writeInt(this.wallet_useable);
        dest.writeDouble(this.wallet_balance);
        dest.writeString(this.wallet_url);
        dest.writeString(this.purse_trans_channel);
        dest.writeString(this.purse_name);
        dest.writeInt(this.purse_useable);
        dest.writeDouble(this.purse_balance);
        dest.writeString(this.purse_url);
        dest.writeString(this.wx_trans_channel);
        dest.writeString(this.bankcard_trans_channel);
        dest.writeString(this.card_url);
        // The card list is written before the channel list. A null list is written as a count of
        // -1, and a list of two cards as the count 2 followed by each card written through its own
        // writeToParcel.
        dest.writeTypedList(this.card_infos);
        dest.writeTypedList(this.trans_channels);
        // true becomes 1 and false becomes 0, mirroring the readByte checks in the Parcel
        // constructor.
        dest.writeByte(this.purse_balance_not_enough ? (byte) 1 : (byte) 0);
        dest.writeString(this.purse_recharge_url);
        dest.writeByte(this.wallet_balance_not_enough ? (byte) 1 : (byte) 0);
        dest.writeString(this.wallet_recharge_url);
        dest.writeByte(this.element_complete ? (byte) 1 : (byte) 0);
        dest.writeString(this.element_url);
        dest.writeString(this.element_data);
    }

    /**
     * Keeps the field initializers: element_complete true, element_url and element_data empty, and
     * every other field null, zero or false.
     */
    public TFGetPayChannelsBackBean() {
    }

    /**
     * Lets Parcel rebuild this exact type. createFromParcel delegates to the Parcel constructor,
     * which also restores the base-class fields, and newArray only allocates an array of the given
     * size with every slot null.
     */
    public static final Parcelable.Creator<TFGetPayChannelsBackBean> CREATOR = new Parcelable.Creator<TFGetPayChannelsBackBean>() {
        @Override
        public TFGetPayChannelsBackBean createFromParcel(Parcel source) {
            return new TFGetPayChannelsBackBean(source);
        }

        @Override
        public TFGetPayChannelsBackBean[] newArray(int size) {
            return new TFGetPayChannelsBackBean[size];
        }
    };
}
