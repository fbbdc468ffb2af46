/*
 * Generic command holder pairing a qrcodeType string with a body of any type T; build it with the
 * two-argument constructor, or with the empty one plus chained setters.
 */
package com.talvatro.tft.mvp.model.pojo;

/**
 * <p>
 * 指令集
 */
public class ConsumptionCodeCmdBody<T> {
    private String qrcodeType;
    private T body;

    /**
     * Leaves both fields null until the setters run.
     */
    public ConsumptionCodeCmdBody() {
    }

    public T getBody() {
        return body;
    }

    public String getQrcodeType() {
        return qrcodeType;
    }

    public ConsumptionCodeCmdBody<T> setBody(T body) {
        this.body = body;
        return this;
    }

    public ConsumptionCodeCmdBody<T> setQrcodeType(String qrcodeType) {
        this.qrcodeType = qrcodeType;
        return this;
    }

    public ConsumptionCodeCmdBody(String qrcodeType, T body) {
        this.qrcodeType = qrcodeType;
        this.body = body;
    }
}
