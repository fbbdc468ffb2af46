/*
 * Generic result wrapper pairing an integer resultCode and resultMsg with an optional payload of
 * type T; all fields are public and mutable.
 */
package com.mellebex.tft.oppopay.bean;

/**
 * response bean.
 * @param <T> data obj.
 */
public class Response<T> {

    public int resultCode;

    public String resultMsg;

    public T data;

    /**
     * Leaves resultCode 0, equal to ErrorCode.RESPONSE_OK, and resultMsg and data null.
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

    /**
     * The payload data stays null with this constructor.
     */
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
