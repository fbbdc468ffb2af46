/*
 * Pairs a serial number with an apply id for Gson. Through @SerializedName, Gson maps them to the
 * upper-case JSON keys SERIALNO and APPLYID, so renaming the Java fields leaves the JSON
 * unchanged.
 */
package com.talvatro.tft.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class DcepApplySignData {
    @SerializedName("SERIALNO")
    private String serialNo;
    @SerializedName("APPLYID")
    private String applyId;

    /**
     * Gson uses this no-argument constructor when it builds instances from JSON.
     */
    public DcepApplySignData() { }

    public DcepApplySignData(String serialNo, String applyId) {
        this.serialNo = serialNo;
        this.applyId = applyId;
    }

    public String getApplyId() {
        return applyId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
