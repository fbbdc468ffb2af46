/*
 * Carries one order between Android components as a Parcelable. writeToParcel writes three strings
 * and the Parcel constructor reads them back in the same order, so the two must change together or
 * the values shift into the wrong fields.
 */
package com.talvatro.tft.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 开票订单: order number with its amount and date, parcelled in that order
 */
public class AmountDate implements Parcelable {
    private String orderNo;
    /**
     * Amount and date are kept as text and travel only through the parcel; this class exposes no
     * getter for them.
     */
    private String amount;
    private String date;

    public String getOrderNo() {
        return orderNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderNo);
        dest.writeString(this.amount);
        dest.writeString(this.date);
    }

    public AmountDate() {
    }

    public AmountDate(Parcel in) {
        this.orderNo = in.readString();
        this.amount = in.readString();
        this.date = in.readString();
    }

    /**
     * Android looks up CREATOR by name to rebuild instances; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<AmountDate> CREATOR = new Creator<AmountDate>() {
        @Override
        public AmountDate createFromParcel(Parcel source) {
            return new AmountDate(source);
        }

        @Override
        public AmountDate[] newArray(int size) {
            return new AmountDate[size];
        }
    };
}
