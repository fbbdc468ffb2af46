/*
 * Response holding a payTypeFlag string, meant to be compared with the two constants. The setter
 * returns this so calls can be chained.
 */
package com.talvatro.tft.mvp.model.entity;

public class UpdateDcepQrcodePayTypeResp {
    public static final String PAY_TYPE_FLAG_SUCCESS = "0";
    public static final String PAY_TYPE_FLAG_FAILED = "1";

    /**
     * 付款方式切换结果
     * 0，切换成功
     * 1，未切换成功
     */
    private String payTypeFlag;

    /**
     * Returns the raw String; check it with PAY_TYPE_FLAG_SUCCESS.equals(...), because == compares
     * references.
     */
    public String getPayTypeFlag() {
        return payTypeFlag;
    }

    public UpdateDcepQrcodePayTypeResp setPayTypeFlag(String payTypeFlag) {
        this.payTypeFlag = payTypeFlag;
        return this;
    }
}
