/*
 * Header of a ResultDto, with the same fields as the request header except that a response time
 * takes the place of the request time. All values are plain strings with no format checks, and
 * each setter returns this for chaining.
 */
package com.talvatro.tft.mvp.model.entity.cgb;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * 返回头
 */
public class ResultHeaderDto {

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
     * 预留字段
     */
    private String reserve;
    /**
     * 返回时间
     */
    private String responseTime;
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

    public String getReserve() {
        return reserve;
    }

    /**
     * Stored as received; nothing here parses it or compares it with the request time.
     */
    public String getResponseTime() {
        return responseTime;
    }

    /**
     * Mapped to the JSON key senderSN, the same key the request header uses for its serial; the
     * other fields keep their own names as keys.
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

    public ResultHeaderDto setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public ResultHeaderDto setInstId(String instId) {
        this.instId = instId;
        return this;
    }

    public ResultHeaderDto setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }

    public ResultHeaderDto setReserve(String reserve) {
        this.reserve = reserve;
        return this;
    }

    /**
     * Any string is accepted, null included.
     */
    public ResultHeaderDto setResponseTime(String responseTime) {
        this.responseTime = responseTime;
        return this;
    }

    public ResultHeaderDto setSenderSn(String senderSn) {
        this.senderSn = senderSn;
        return this;
    }

    public ResultHeaderDto setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
        return this;
    }

    public ResultHeaderDto setVersion(String version) {
        this.version = version;
        return this;
    }
}
