package com.talvatro.tft.mvp.model.pojo;

import com.talvatro.tft.mvp.model.api.ResponseCode;

/**
 * 新网关接口返回的通用数据结构: status 为字符串码, "00000" 表示成功
 */
public class BaseResult<T> {

    private String status;
    private String message;
    private T data;

    public BaseResult() {
    }

    public BaseResult(String status, String message, T data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return ResponseCode.RESULT_SUCCESS.equals(status);
    }

    /**
     * Data present means not null; an empty list still counts as data.
     */
    public boolean hasData() {
        return data != null;
    }

    /**
     * 系统错误(B0001): the callers show no message of their own for it.
     */
    public boolean isServiceError() {
        return ResponseCode.UNKNOWN.equals(status);
    }

    @Override
    public String toString() {
        return "BaseResult{status='" + status + "', message='" + message + "', data=" + data + '}';
    }
}
