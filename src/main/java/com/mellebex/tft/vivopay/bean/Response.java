/*
 * Generic API result made of an int code, its message and an optional typed payload; JsonParser
 * fills it and then overwrites resultMsg based on the code.
 */
package com.mellebex.tft.vivopay.bean;

public class Response<T> {

    public int resultCode;// 错误码
    public String resultMsg;// 错误消息
    public T data;

    @Override
    public String toString() {
        return "Response{" +
                "resultCode=" + resultCode +
                ", resultMsg='" + resultMsg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Leaves resultCode at 0, which equals RESPONSE_OK, with message and data null.
     */
    public Response(){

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
