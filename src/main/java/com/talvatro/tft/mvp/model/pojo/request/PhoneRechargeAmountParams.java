/*
 * Holds one public int, selectType, which the constructor sets and which stays mutable.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class PhoneRechargeAmountParams {
    public int selectType;

    /**
     * @param selectType 充值类型
     */
    public PhoneRechargeAmountParams(int selectType) {
        this.selectType = selectType;
    }
}
