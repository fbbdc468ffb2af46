/*
 * Parcelable record for one trip order in the trip export flow, with a selection flag and a
 * header-row marker. writeToParcel, the CREATOR and readFromParcel move twelve data fields and the
 * selected flag in one fixed order: an int, eleven Strings, then a byte. A list may also hold a
 * marker item built by createTopData, which sets isTop and carries topText; these two fields are
 * never parceled.
 */
package com.talvatro.tft.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

//导出行程单功能Model
public class TripExportInfo implements Parcelable {
    private int amount;//金额
    private String inStationName;//进站站名称
    private String inStationTime;//进站时间
    private String lineName;//线路名称
    private String lineTime;//耗时
    private String orderNo;//平台订单号
    private String orderTime;//交易时间
    private String outStationName;//出站站名称
    private String outStationTime;//出站时间
    private String routingType;//行程类型
    private String routingTypeName;//乘坐类型名称
    private String tripNo;//行程单号
    /**
     * Selection state. Unlike isTop and topText, it is written to the parcel as one byte, so it
     * survives parceling.
     */
    private boolean selected;
    /**
     * Set to true only by createTopData in this class. The Parcel constructor resets it to false,
     * so a marker comes back from a parcel as an ordinary row.
     */
    public boolean isTop = false;
    /**
     * Default header text. The Parcel constructor assigns it again, so any custom text set on an
     * instance is lost after parceling.
     */
    public String topText = "未导出行程";

    public TripExportInfo() {
    }

    /**
     * 创建一条顶部数据的标记
     *
     * @return TripExportInfo
     */
    public static TripExportInfo createTopData() {
        // The marker keeps every data field at its default (null Strings, zero amount,
        // unselected), so only isTop sets it apart from a row.
        TripExportInfo topData = new TripExportInfo();
        topData.isTop = true;
        return topData;
    }

    /**
     * Reads must mirror writeToParcel exactly, with the same types in the same order; otherwise
     * every later field shifts and is misread.
     */
    public TripExportInfo(Parcel in) {
        isTop = false;
        topText = "未导出行程";
        amount = in.readInt();
        inStationName = in.readString();
        inStationTime = in.readString();
        lineName = in.readString();
        lineTime = in.readString();
        orderNo = in.readString();
        orderTime = in.readString();
        outStationName = in.readString();
        outStationTime = in.readString();
        routingType = in.readString();
        routingTypeName = in.readString();
        tripNo = in.readString();
        // Any nonzero byte counts as selected; writeToParcel writes 1 or 0.
        selected = in.readByte() != 0;
    }

    /**
     * Lets the platform rebuild instances and typed arrays. newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<TripExportInfo> CREATOR = new Creator<TripExportInfo>() {
        @Override
        public TripExportInfo createFromParcel(Parcel in) {
            return new TripExportInfo(in);
        }

        @Override
        public TripExportInfo[] newArray(int size) {
            return new TripExportInfo[size];
        }
    };

    public int getAmount() {
        return amount;
    }

    public String getInStationName() {
        return inStationName;
    }

    public String getInStationTime() {
        return inStationTime;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLineTime() {
        return lineTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTime() {
        return orderTime;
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

    public String getRoutingTypeName() {
        return routingTypeName;
    }

    public String getTripNo() {
        return tripNo;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Refills an existing instance in the same order as writeToParcel. Unlike the Parcel
     * constructor, it leaves isTop and topText as they were.
     */
    public void readFromParcel(Parcel in) {
        amount = in.readInt();
        inStationName = in.readString();
        inStationTime = in.readString();
        lineName = in.readString();
        lineTime = in.readString();
        orderNo = in.readString();
        orderTime = in.readString();
        outStationName = in.readString();
        outStationTime = in.readString();
        routingType = in.readString();
        routingTypeName = in.readString();
        tripNo = in.readString();
        selected = in.readByte() != 0;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setInStationName(String inStationName) {
        this.inStationName = inStationName;
    }

    public void setInStationTime(String inStationTime) {
        this.inStationTime = inStationTime;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setLineTime(String lineTime) {
        this.lineTime = lineTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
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

    public void setRoutingTypeName(String routingTypeName) {
        this.routingTypeName = routingTypeName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTripNo(String tripNo) {
        this.tripNo = tripNo;
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the parcel format: amount, the eleven Strings from inStationName to
     * tripNo, then selected as a byte. Change it together with both readers. The flags argument is
     * ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(amount);
        dest.writeString(inStationName);
        dest.writeString(inStationTime);
        dest.writeString(lineName);
        dest.writeString(lineTime);
        dest.writeString(orderNo);
        dest.writeString(orderTime);
        dest.writeString(outStationName);
        dest.writeString(outStationTime);
        dest.writeString(routingType);
        dest.writeString(routingTypeName);
        dest.writeString(tripNo);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
