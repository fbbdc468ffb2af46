/*
 * Carries a business type, a change flag that defaults to 1 and an optional new phone number for a
 * verification code request. It has the same three fields as GetChangePhoneCodeParams.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class GetVerifyCodeParams {
    /**
     * The field initializer has already set isChange to 1 before this body runs; newPhone stays
     * null.
     */
    public GetVerifyCodeParams(String businessType) {
        this.businessType = businessType;
    }

    public GetVerifyCodeParams() {
    }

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

    public void setIsChange(int isChange) {
        this.isChange = isChange;
    }

    /**
     * Unlike the other setters, this one returns this, so a caller can write new
     * GetVerifyCodeParams(type).setNewPhone(p).
     */
    public GetVerifyCodeParams setNewPhone(String newPhone) {
        this.newPhone = newPhone;
        return this;
    }
}
