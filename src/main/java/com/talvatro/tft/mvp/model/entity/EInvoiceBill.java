/*
 * Holds one bill's order number, amount, order date string and a selection flag. It implements
 * Android's Parcelable: writeToParcel and the Parcel constructor mirror each other's field order,
 * and CREATOR rebuilds instances, so a bill can be passed between Android components. getMonth
 * turns the stored date string into its two-digit month.
 */
package com.talvatro.tft.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EInvoiceBill implements Parcelable {

    /**
     * Shared by every instance. orderdate must match this pattern, or getMonth returns an empty
     * string.
     */
    private static final SimpleDateFormat dateFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    private static final SimpleDateFormat dateFormatOnlyMonth =
            new SimpleDateFormat("MM", Locale.CHINA);


    public EInvoiceBill() {

    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild bills from a
     * Parcel.
     */
    public static final Creator<EInvoiceBill> CREATOR = new Creator<EInvoiceBill>() {
        @Override
        public EInvoiceBill createFromParcel(Parcel source) {
            return new EInvoiceBill(source);
        }

        @Override
        public EInvoiceBill[] newArray(int size) {
            return new EInvoiceBill[size];
        }
    };

    private String orderno;

    private String amount;

    private String orderdate;

    private boolean isSelected;


    public String getAmount() {
        return amount;
    }

    /**
     * Parses orderdate with the full pattern, then formats only the month, e.g. a date in month
     * seven gives "07". A string that will not parse prints its stack trace and yields "".
     */
    public String getMonth() {
        try {
            Date date = dateFormat.parse(orderdate);
            return dateFormatOnlyMonth.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getOrderdate() {
        return orderdate;
    }

    public String getOrderno() {
        return orderno;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public EInvoiceBill setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public EInvoiceBill setOrderdate(String orderdate) {
        this.orderdate = orderdate;
        return this;
    }

    public EInvoiceBill setOrderno(String orderno) {
        this.orderno = orderno;
        return this;
    }

    public EInvoiceBill setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back identically. The
     * boolean travels as a byte, 1 or 0, so any added field must go into both methods at the same
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderno);
        dest.writeString(this.amount);
        dest.writeString(this.orderdate);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    public EInvoiceBill(String orderno, String amount, String orderdate) {
        this.orderno = orderno;
        this.amount = amount;
        this.orderdate = orderdate;
    }

    public EInvoiceBill(Parcel in) {
        this.orderno = in.readString();
        this.amount = in.readString();
        this.orderdate = in.readString();
        // Any non-zero byte counts as selected.
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
