/*
 * Generic result envelope with a numeric code, a message and an optional payload. JsonParser fills
 * it through Gson and then replaces resultMsg with the text chosen by ResponseHandler.
 */
package com.mellebex.tft.mipay.bean;

/**
 * 返回数据包装
 */
public class Response<T> {

    /**
     * 返回码
     */
    public int resultCode;

    /**
     * 返回结果
     */
    public String resultMsg;

    /**
     * 返回数据
     */
    public T data;

    /**
     * Gson builds instances through this constructor, so fields missing from the JSON stay 0 or
     * null.
     */
    public Response() {
    }

    @Override
    public String toString() {
        return "Response{" +
                "resultCode=" + resultCode +
                ", resultMsg='" + resultMsg + '\'' +
                ", data=" + data +
                '}';
    }

    public Response(int resultCode, String resultMsg) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
    }

    public Response(int resultCode, String resultMsg, T data) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.data = data;
    }

}
