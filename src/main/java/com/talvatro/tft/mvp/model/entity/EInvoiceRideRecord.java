/*
 * Represents one ride that can be selected for invoicing, together with its amount, order number,
 * split state and month. A metro ride fills the line and in/out station fields, and a bus ride
 * fills the info fields. It moves between Android components as a Parcelable: the Parcel
 * constructor and readFromParcel read fields in the same order writeToParcel writes them. getMonth
 * does not return the stored month but reformats it through two shared date formats.
 */
package com.talvatro.tft.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EInvoiceRideRecord implements Parcelable {
    private String month;
    private String amount;//消费金额分

    /**
     * 0 已拆分
     * 1 未拆分
     */
    private String type;//0已拆分1未拆分,
    private String routingType;//1表示该行为地铁，其它为公交
    private String orderno;//单号
    private String lineName;//地铁线路名
    private String inStationName;//地铁进站名
    private String inStationTime;//地铁进站时间,
    private String outStationName;//地铁出站名
    private String outStationTime;//地铁出站时间
    /**
     * Parcelled as one byte, 1 for true and 0 for false.
     */
    private boolean selected;//是否选中
    /**
     * The info texts and title start as empty strings rather than null, so a new record shows
     * blanks. A null stored through a setter still survives a parcel round trip as null.
     */
    private String info = "";
    private String info2 = "";//公交线路
    private String infoTime = "";
    private String infoTime2 = "";//公交时间
    private String title = "";

    /**
     * Static, so one instance is shared by every record; it reads the stored month as year-month
     * text.
     */
    private final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);

    /**
     * Writes only the two-digit month of the parsed date.
     */
    private final static SimpleDateFormat dateFormatOnlyMonth = new SimpleDateFormat("MM", Locale.CHINA);

    public EInvoiceRideRecord() {
    }

    /**
     * Reads in writeToParcel order, which starts with routingType rather than following the
     * declaration order. A new field must go at the same spot in all three parcel methods.
     */
    public EInvoiceRideRecord(Parcel in) {
        this.routingType = in.readString();
        this.inStationName = in.readString();
        this.inStationTime = in.readString();
        this.outStationName = in.readString();
        this.outStationTime = in.readString();
        this.amount = in.readString();
        this.lineName = in.readString();
        this.orderno = in.readString();
        this.type = in.readString();
        this.month = in.readString();
        // Any non-zero byte counts as selected.
        this.selected = in.readByte() != 0;
        this.info = in.readString();
        this.info2 = in.readString();
        this.infoTime = in.readString();
        this.infoTime2 = in.readString();
        this.title = in.readString();
    }

    public static final Creator<EInvoiceRideRecord> CREATOR = new Creator<EInvoiceRideRecord>() {
        @Override
        public EInvoiceRideRecord createFromParcel(Parcel in) {
            return new EInvoiceRideRecord(in);
        }

        @Override
        public EInvoiceRideRecord[] newArray(int size) {
            return new EInvoiceRideRecord[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getInStationName() {
        return inStationName;
    }

    public String getInStationTime() {
        return inStationTime;
    }

    public String getInfo() {
        return info;
    }

    public String getInfo2() {
        return info2;
    }

    public String getInfoTime() {
        return infoTime;
    }

    public String getInfoTime2() {
        return infoTime2;
    }

    public String getLineName() {
        return lineName;
    }

    /**
     * Returns the two-digit month of the stored year-month value, so month 3 becomes "03". Null or
     * empty gives "" without parsing.
     */
    public String getMonth() {
        if (TextUtils.isEmpty(month))
            return "";
        else {
            try {
                // parse reads from the start and ignores trailing text, so a full date with a day
                // still yields its month. Because parsing is lenient by default, month 13 rolls
                // over and formats as "01".
                Date date = dateFormat.parse(month);
                return dateFormatOnlyMonth.format(date);
            } catch (ParseException e) {
                return "";
            }
        }
    }

    public String getOrderno() {
        return orderno;
    }

    public String getOutStationName() {
        return outStationName;
    }

    public String getOutStationTime() {
        return outStationTime;
    }

    public String getRoutingType() {
        return routingType;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setInStationName(String inStationName) {
        this.inStationName = inStationName;
    }

    public void setInStationTime(String inStationTime) {
        this.inStationTime = inStationTime;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInfo2(String info2) {
        this.info2 = info2;
    }

    public void setInfoTime(String infoTime) {
        this.infoTime = infoTime;
    }

    public void setInfoTime2(String infoTime2) {
        this.infoTime2 = infoTime2;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    /**
     * Stores the raw year-month text. getMonth returns only its month part, so a get after a set
     * does not return the same value.
     */
    public void setMonth(String month) {
        this.month = month;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setOutStationName(String outStationName) {
        this.outStationName = outStationName;
    }

    public void setOutStationTime(String outStationTime) {
        this.outStationTime = outStationTime;
    }

    public void setRoutingType(String routingType) {
        this.routingType = routingType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Refills an existing record from a parcel, in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel parcel) {
        this.routingType = parcel.readString();
        this.inStationName = parcel.readString();
        this.inStationTime = parcel.readString();
        this.outStationName = parcel.readString();
        this.outStationTime = parcel.readString();
        this.amount = parcel.readString();
        this.lineName = parcel.readString();
        this.orderno = parcel.readString();
        this.type = parcel.readString();
        this.month = parcel.readString();
        this.selected = parcel.readByte() != 0;
        this.info = parcel.readString();
        this.info2 = parcel.readString();
        this.infoTime = parcel.readString();
        this.infoTime2 = parcel.readString();
        this.title = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.routingType);
        parcel.writeString(this.inStationName);
        parcel.writeString(this.inStationTime);
        parcel.writeString(this.outStationName);
        parcel.writeString(this.outStationTime);
        parcel.writeString(this.amount);
        parcel.writeString(this.lineName);
        parcel.writeString(this.orderno);
        parcel.writeString(this.type);
        parcel.writeString(this.month);
        parcel.writeByte((byte) (this.selected ? 1 : 0));
        parcel.writeString(this.info);
        parcel.writeString(this.info2);
        parcel.writeString(this.infoTime);
        parcel.writeString(this.infoTime2);
        parcel.writeString(this.title);
    }
}
