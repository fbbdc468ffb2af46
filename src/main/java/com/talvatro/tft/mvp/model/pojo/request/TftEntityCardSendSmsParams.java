/*
 * Carries the two values of an entity card SMS request. Both are prefilled, so a fresh instance is
 * usable without calling any setter.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * businessType is a public field and also has accessors.
 */
public class TftEntityCardSendSmsParams {

    /**
     * 业务类型
     */
    public String businessType = "10";
    /**
     * 通道切换
     */
    private int isChange = 1;

    public String getBusinessType() {
        return businessType;
    }

    public int getIsChange() {
        return isChange;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setIsChange(int isChange) {
        this.isChange = isChange;
    }
}
