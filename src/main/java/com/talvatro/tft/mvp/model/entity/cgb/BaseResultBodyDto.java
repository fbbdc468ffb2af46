/*
 * Serializable result body with an error code and message, plus the same merchant number and
 * reserved strings a request body carries; each setter returns this for chaining.
 */
package com.talvatro.tft.mvp.model.entity.cgb;

import java.io.Serializable;

/**
 * <p>
 * 通用返回结果
 */
public class BaseResultBodyDto implements Serializable {
    /**
     * Both error fields stay null until set, and this class defines no check of their values.
     */
    private String errorCode;
    private String errorMsg;
    private String merchantNum;
    private String reqReserved;
    private String reserved;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getMerchantNum() {
        return merchantNum;
    }

    public String getReqReserved() {
        return reqReserved;
    }

    public String getReserved() {
        return reserved;
    }

    public BaseResultBodyDto setErrorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public BaseResultBodyDto setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    /**
     * The shared fields are declared again here because this class does not extend
     * BaseRequestBodyDto; it is also concrete, so it can be instantiated directly.
     */
    public BaseResultBodyDto setMerchantNum(String merchantNum) {
        this.merchantNum = merchantNum;
        return this;
    }

    public BaseResultBodyDto setReqReserved(String reqReserved) {
        this.reqReserved = reqReserved;
        return this;
    }

    public BaseResultBodyDto setReserved(String reserved) {
        this.reserved = reserved;
        return this;
    }
}
