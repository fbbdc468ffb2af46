/*
 * Holds one railway QR-code trip record as plain fields: ids and serial numbers, entry, exit and
 * trip status, inPsamNo and outPsamNo, the entry QR data, line and station names with times, the
 * amount, a trip number and a sort key. Unlike the bus and metro records, it neither extends
 * QrRoutingData nor implements Serializable. It therefore carries no routingType and cannot be
 * passed where a QrRoutingData is expected. Every object field, amount included, is null until
 * set, and the selected flag starts false.
 */
package com.talvatro.tft.mvp.model.entity;

public class QrRailwayRoutingData {

    private String id;
    private String userId;
    private String opId;
    private String serialNo;
    private String advanceSerialNo;
    /**
     * inStatus, outStatus and tripStatus are free-form strings; no values are checked or mapped
     * here.
     */
    private String inStatus;
    private String outStatus;
    private String tripStatus;
    private String inPsamNo;
    private String appId;
    private String outPsamNo;
    /**
     * Keeps the entry QR data as text; nothing in this class parses it.
     */
    private String inQrcodeData;
    private String createTime;
    private String updateTime;
    private String inLineName;
    private String outLineName;
    private String inStationName;
    private String outStationName;
    private String inStationTime;
    private String outStationTime;
    /**
     * Plain boolean, false on construction. It changes only through setSelected and does not
     * depend on any trip field.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Integer, not int, so getAmount returns null until setAmount runs, and unboxing that result
     * into an int before then throws NullPointerException. The bus and metro records keep amount
     * as a String.
     */
    private Integer amount;
    private String tripNo;


    /**
     * Stored as a String; if compared as text, "10" orders before "9".
     */
    private String sort;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOpId() {
        return opId;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getAdvanceSerialNo() {
        return advanceSerialNo;
    }

    public void setAdvanceSerialNo(String advanceSerialNo) {
        this.advanceSerialNo = advanceSerialNo;
    }

    public String getInStatus() {
        return inStatus;
    }

    public void setInStatus(String inStatus) {
        this.inStatus = inStatus;
    }

    public String getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(String outStatus) {
        this.outStatus = outStatus;
    }

    public String getTripStatus() {
        return tripStatus;
    }

    public void setTripStatus(String tripStatus) {
        this.tripStatus = tripStatus;
    }

    public String getInPsamNo() {
        return inPsamNo;
    }

    public void setInPsamNo(String inPsamNo) {
        this.inPsamNo = inPsamNo;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getOutPsamNo() {
        return outPsamNo;
    }

    public void setOutPsamNo(String outPsamNo) {
        this.outPsamNo = outPsamNo;
    }

    public String getInQrcodeData() {
        return inQrcodeData;
    }

    public void setInQrcodeData(String inQrcodeData) {
        this.inQrcodeData = inQrcodeData;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getInLineName() {
        return inLineName;
    }

    public void setInLineName(String inLineName) {
        this.inLineName = inLineName;
    }

    public String getOutLineName() {
        return outLineName;
    }

    public void setOutLineName(String outLineName) {
        this.outLineName = outLineName;
    }

    public String getInStationName() {
        return inStationName;
    }

    public void setInStationName(String inStationName) {
        this.inStationName = inStationName;
    }

    public String getOutStationName() {
        return outStationName;
    }

    public void setOutStationName(String outStationName) {
        this.outStationName = outStationName;
    }

    public String getInStationTime() {
        return inStationTime;
    }

    public void setInStationTime(String inStationTime) {
        this.inStationTime = inStationTime;
    }

    public String getOutStationTime() {
        return outStationTime;
    }

    public void setOutStationTime(String outStationTime) {
        this.outStationTime = outStationTime;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getTripNo() {
        return tripNo;
    }

    public void setTripNo(String tripNo) {
        this.tripNo = tripNo;
    }


    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }


}
