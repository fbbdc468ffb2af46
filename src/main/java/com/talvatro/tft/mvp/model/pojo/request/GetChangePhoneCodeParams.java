/*
 * Carries a business type, a change flag and a new phone number for requesting a phone-change
 * verification code.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class GetChangePhoneCodeParams {

    /**
     * 业务类型
     */
    private String businessType;
    /**
     * 是否修改手机号，默认为 1
     */
    private int isChange = 1;
    /**
     * 新手机号
     */
    private String newPhone;

    /**
     * isChange is already 1 here, because its field initializer runs before any constructor body.
     */
    public GetChangePhoneCodeParams() {
    }

    public String getBusinessType() {
        return businessType;
    }

    public int getIsChange() {
        return isChange;
    }

    public String getNewPhone() {
        return newPhone;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * Overwrites the default of 1. No range is checked, so any int is stored.
     */
    public void setIsChange(int isChange) {
        this.isChange = isChange;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }

    /**
     * Sets only businessType and newPhone; isChange keeps its initial 1 unless setIsChange is
     * called later.
     */
    public GetChangePhoneCodeParams(String businessType, String newPhone) {
        this.businessType = businessType;
        this.newPhone = newPhone;
    }
}
