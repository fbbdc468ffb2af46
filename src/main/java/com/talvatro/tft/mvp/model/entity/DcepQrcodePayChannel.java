/*
 * Describes one pay channel, with its type, description, status, logo and whether it is the
 * default. It implements Parcelable so it can be passed between Android components: writeToParcel
 * writes the fields, and the Parcel constructor, reached through CREATOR, reads them back in the
 * same order.
 */
package com.talvatro.tft.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DcepQrcodePayChannel implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<DcepQrcodePayChannel> CREATOR = new Creator<DcepQrcodePayChannel>() {
        @Override
        public DcepQrcodePayChannel createFromParcel(Parcel source) {
            return new DcepQrcodePayChannel(source);
        }

        @Override
        public DcepQrcodePayChannel[] newArray(int size) {
            return new DcepQrcodePayChannel[size];
        }
    };
    private boolean defaultPay;
    private String payType;
    private String payTypeDesc;
    private String status;
    private String logo;

    public DcepQrcodePayChannel() {}

    /**
     * Reads must follow exactly the order used in writeToParcel: one byte, then payType,
     * payTypeDesc, status and logo. A new field has to be added at the same position on both sides.
     */
    public DcepQrcodePayChannel(Parcel in) {
        // Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel writes for
        // the flag.
        this.defaultPay = in.readByte() != 0;
        this.payType = in.readString();
        this.payTypeDesc = in.readString();
        this.status = in.readString();
        this.logo = in.readString();
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() { return 0; }

    public String getPayType() { return payType; }

    public String getPayTypeDesc() { return payTypeDesc; }

    public String getStatus() { return status; }

    public boolean isDefaultPay() { return defaultPay; }

    public void setDefaultPay(boolean defaultPay) { this.defaultPay = defaultPay; }

    public void setPayType(String payType) { this.payType = payType; }

    public void setPayTypeDesc(String payTypeDesc) { this.payTypeDesc = payTypeDesc; }

    public void setStatus(String status) { this.status = status; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.defaultPay ? (byte) 1 : (byte) 0);
        dest.writeString(this.payType);
        dest.writeString(this.payTypeDesc);
        dest.writeString(this.status);
        dest.writeString(this.logo);
    }

    public String getLogo() {
        return logo;
    }

    /**
     * getName and isZFDefault return payTypeDesc and defaultPay, the same values that
     * getPayTypeDesc and isDefaultPay return.
     */
    public String getName() {
        return payTypeDesc;
    }

    public boolean isZFDefault() {
        return defaultPay;
    }
}
