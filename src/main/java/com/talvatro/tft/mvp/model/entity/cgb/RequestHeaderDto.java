/*
 * Header of a RequestDto: application and institution ids, a product code, the request time, a
 * reserved string, a unique request serial number, a trade code and a version, all held as plain
 * strings with no format checks. Getters return the fields as stored, and each setter returns this
 * so a header can be filled in one chained expression.
 */
package com.talvatro.tft.mvp.model.entity.cgb;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * 请求头
 */
public class RequestHeaderDto {

    /**
     * appId
     */
    private String appId;
    /**
     * 机构号
     */
    private String instId;
    /**
     * 商户号
     */
    private String productCode;
    /**
     * 请求时间
     */
    private String requestTime;
    /**
     * 预留字段
     */
    private String reserve;
    /**
     * 唯一请求流水号
     */
    @SerializedName("senderSN")
    private String senderSn;
    /**
     * 交易码
     */
    private String tradeCode;
    /**
     * 版本
     */
    private String version;

    public String getAppId() {
        return appId;
    }

    public String getInstId() {
        return instId;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public String getReserve() {
        return reserve;
    }

    /**
     * The serial maps to the JSON key senderSN through the field's annotation; the other fields
     * use their own names as keys.
     */
    public String getSenderSn() {
        return senderSn;
    }

    public String getTradeCode() {
        return tradeCode;
    }

    public String getVersion() {
        return version;
    }

    public RequestHeaderDto setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public RequestHeaderDto setInstId(String instId) {
        this.instId = instId;
        return this;
    }

    public RequestHeaderDto setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }

    /**
     * Any string is accepted, null included; no time format or clock is applied here.
     */
    public RequestHeaderDto setRequestTime(String requestTime) {
        this.requestTime = requestTime;
        return this;
    }

    public RequestHeaderDto setReserve(String reserve) {
        this.reserve = reserve;
        return this;
    }

    public RequestHeaderDto setSenderSn(String senderSn) {
        this.senderSn = senderSn;
        return this;
    }

    public RequestHeaderDto setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
        return this;
    }

    public RequestHeaderDto setVersion(String version) {
        this.version = version;
        return this;
    }
}
