/*
 * Describes one card binding with fourteen strings and an int bind status, and moves it through an
 * Android Parcel. writeToParcel writes the fourteen strings in declaration order and then
 * bindStatus. The Parcel constructor reads them back in exactly that order, and CREATOR calls that
 * constructor. A Parcel holds no field names, so adding or moving a field means changing both
 * methods together; a mismatch silently puts values into the wrong fields.
 */
package com.talvatro.tft.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TftEntityCard implements Parcelable {

    /**
     * These codes are kept as strings so the leading zero survives; parsing "01" as a number would
     * give 1, and "00" would become 0. Compare them with equals, not ==.
     */
    public static final String TYPE_MY_SELF = "00";
    public static final String TYPE_FAMILY = "01";
    private String cardName;
    private String idCard;
    private String bindType;
    private String cardType;
    private String cardSurfaceNo;
    private String unbindType;
    private String userId;
    private String cardNo;
    private String phoneNo;
    private String cardIcon;
    private String unbindTime;
    private String bindTime;
    private String name;
    private String id;
    /**
     * bindStatus is the only numeric field and is written last to the Parcel. It is 0 on a card
     * built with the no-arg constructor.
     */
    private int bindStatus;

    /**
     * Leaves every string null and bindStatus at 0; the fields are then filled through the
     * setters.
     */
    public TftEntityCard() {

    }

    public int getBindStatus() {
        return bindStatus;
    }

    public String getBindTime() {
        return bindTime;
    }

    public String getBindType() {
        return bindType;
    }

    public String getCardIcon() {
        return cardIcon;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardSurfaceNo() {
        return cardSurfaceNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getUnbindTime() {
        return unbindTime;
    }

    public String getUnbindType() {
        return unbindType;
    }

    public String getUserId() {
        return userId;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    public void setCardIcon(String cardIcon) {
        this.cardIcon = cardIcon;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardSurfaceNo(String cardSurfaceNo) {
        this.cardSurfaceNo = cardSurfaceNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setUnbindTime(String unbindTime) {
        this.unbindTime = unbindTime;
    }

    public void setUnbindType(String unbindType) {
        this.unbindType = unbindType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardName);
        dest.writeString(this.idCard);
        dest.writeString(this.bindType);
        dest.writeString(this.cardType);
        dest.writeString(this.cardSurfaceNo);
        dest.writeString(this.unbindType);
        dest.writeString(this.userId);
        dest.writeString(this.cardNo);
        dest.writeString(this.phoneNo);
        dest.writeString(this.cardIcon);
        dest.writeString(this.unbindTime);
        dest.writeString(this.bindTime);
        dest.writeString(this.name);
        dest.writeString(this.id);
        dest.writeInt(this.bindStatus);
    }

    /**
     * Must read in the same order that writeToParcel writes. For example, swapping the reads of
     * name and id here would put each card's id into name and its name into id, with no error
     * raised.
     */
    public TftEntityCard(Parcel in) {
        this.cardName = in.readString();
        this.idCard = in.readString();
        this.bindType = in.readString();
        this.cardType = in.readString();
        this.cardSurfaceNo = in.readString();
        this.unbindType = in.readString();
        this.userId = in.readString();
        this.cardNo = in.readString();
        this.phoneNo = in.readString();
        this.cardIcon = in.readString();
        this.unbindTime = in.readString();
        this.bindTime = in.readString();
        this.name = in.readString();
        this.id = in.readString();
        this.bindStatus = in.readInt();
    }

    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<TftEntityCard> CREATOR = new Parcelable.Creator<TftEntityCard>() {

        @Override
        public TftEntityCard createFromParcel(Parcel source) {
            return new TftEntityCard(source);
        }

        @Override
        public TftEntityCard[] newArray(int size) {
            return new TftEntityCard[size];
        }
    };
}
