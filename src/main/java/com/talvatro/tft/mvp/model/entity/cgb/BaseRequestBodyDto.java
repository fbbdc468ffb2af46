/*
 * Abstract serializable base for request bodies that carry a merchant number and two reserved
 * strings; subclasses inherit these fields along with their getters and setters.
 */
package com.talvatro.tft.mvp.model.entity.cgb;

import java.io.Serializable;

/**
 * <p>
 * 通用报问请求体
 */
public abstract class BaseRequestBodyDto implements Serializable {
    private String merchantNum;
    private String reqReserved;
    private String reserved;

    public String getMerchantNum() {
        return merchantNum;
    }

    public String getReqReserved() {
        return reqReserved;
    }

    public String getReserved() {
        return reserved;
    }

    /**
     * Each setter returns this typed as the base class, so a chain that starts here has lost the
     * subclass type for later calls.
     */
    public BaseRequestBodyDto setMerchantNum(String merchantNum) {
        this.merchantNum = merchantNum;
        return this;
    }

    public BaseRequestBodyDto setReqReserved(String reqReserved) {
        this.reqReserved = reqReserved;
        return this;
    }

    public BaseRequestBodyDto setReserved(String reserved) {
        this.reserved = reserved;
        return this;
    }
}
