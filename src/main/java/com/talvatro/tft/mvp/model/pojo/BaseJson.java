package com.talvatro.tft.mvp.model.pojo;

import com.talvatro.tft.mvp.model.api.ResponseCode;

/**
 * 接口返回的通用数据结构(旧网关): status 为整型, 0 表示成功
 */
public class BaseJson<T> {

    private int status;
    private String message;
    private T data;
    /** 余额支付等接口的业务返回码与说明, "0000" 为成功 **/
    private String retCode;
    private String retMsg;

    public BaseJson() {
    }

    public BaseJson(int status, String message, T data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public String getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    /**
     * The text of a pay result: retMsg when the reply carries one, else message.
     */
    public String getMsg() {
        return retMsg != null ? retMsg : message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return status == ResponseCode.RESPONSE_SUCCESS;
    }

    /**
     * Data present means not null; an empty list still counts as data.
     */
    public boolean hasData() {
        return data != null;
    }

    /**
     * 服务端异常(999): the callers show no message of their own for it.
     */
    public boolean isServiceError() {
        return status == ResponseCode.RESPONSE_STATUS_SERVICE_ERROR;
    }

    /**
     * A failure that the caller handles itself: neither a success nor a service error.
     */
    public boolean interceptiveError() {
        return !isSuccess() && !isServiceError();
    }

    /**
     * 数字货币钱包需要重新签约
     */
    public boolean isDcepNeedResign() {
        return status == ResponseCode.RESPONSE_STATUS_DCEP_NEED_RESIGN;
    }

    @Override
    public String toString() {
        return "BaseJson{status=" + status + ", message='" + message + "', data=" + data + '}';
    }
}
