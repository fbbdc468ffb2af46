/*
 * Generic result envelope pairing an integer result code and message with an optional payload of
 * type T. JsonParser fills it through Gson, then replaces resultMsg with a lookup by resultCd.
 */
package com.mellebex.tft.huaweipay.bean;

public class Response<T> {
    public int resultCd;
    public String resultMsg;
    public T data;

    public Response() {

    }

    @Override
    public String toString() {
        return "Response{" +
                "resultCd=" + resultCd +
                ", resultMsg='" + resultMsg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Leaves data null.
     */
    public Response(int resultCd, String resultMsg) {
        this.resultCd = resultCd;
        this.resultMsg = resultMsg;
    }

    public Response(int resultCd, String resultMsg, T data) {
        this.resultCd = resultCd;
        this.resultMsg = resultMsg;
        this.data = data;
    }
}
