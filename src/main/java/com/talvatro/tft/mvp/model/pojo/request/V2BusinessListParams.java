/*
 * Request body for a paged business list query: a map position, a merchant type filter, paging
 * values and a user id. Gson writes qrUserId under the JSON key "userId". Only setMchType and
 * setQrUserId return this, so only those two can be chained.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class V2BusinessListParams implements Serializable {
    /**
     * Primitive doubles, so an unset position reads as 0.0 rather than null.
     */
    private double latitude;
    private double longitude;
    private String mchType;
    /**
     * Boxed Integer, unlike the coordinates, so the paging values can stay null until a caller
     * sets them.
     */
    private Integer pageLimit;
    private Integer pageStart;
    /**
     * Gson uses the annotated name "userId" in JSON, so renaming this field does not change the
     * wire key.
     */
    @SerializedName("userId")
    private String qrUserId;

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public String getMchType() {
        return this.mchType;
    }

    public Integer getPageLimit() {
        return this.pageLimit;
    }

    public Integer getPageStart() {
        return this.pageStart;
    }

    public String getQrUserId() {
        return this.qrUserId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns this so the call can be chained, for example new
     * V2BusinessListParams().setMchType(type).setQrUserId(id).
     */
    public V2BusinessListParams setMchType(String mchType) {
        this.mchType = mchType;
        return this;
    }

    public void setPageLimit(Integer pageLimit) {
        this.pageLimit = pageLimit;
    }

    public void setPageStart(Integer pageStart) {
        this.pageStart = pageStart;
    }

    /**
     * Chainable like setMchType; the value is written under "userId".
     */
    public V2BusinessListParams setQrUserId(String qrUserId) {
        this.qrUserId = qrUserId;
        return this;
    }
}
