/*
 * Holds the text fields for one payment: amount, organisation id, name and logo, patient id, pay
 * type, password, receipt list, order info and remark. Each of these fields has a getter and a
 * setter. merchantName, productName and tradeTypeName have getters only, so the methods of this
 * class never set them and they read null until filled some other way.
 */
package com.talvatro.tft.mvp.model.entity;

public class HisPayInfo {
    /**
     * 总金额
     */
    private String amount;
    private String merchantName;
    private String productName;
    private String tradeTypeName;
    private String jzid;
    /**
     * 订单封装信息
     */
    private String orderInfo;
    /**
     * 机构id
     */
    private String orgId;
    /**
     * 机构图标
     */
    private String orgLogoUrl;
    /**
     * 机构名称
     */
    private String orgName;
    /**
     * 支付密码
     */
    private String password;
    /**
     * 就诊人id
     */
    private String patientId;
    /**
     * 支付类型
     */
    private String payType;
    /**
     * 处方单列表
     */
    private String receiptNos;
    /**
     * 备注
     */
    private String remark;

    /**
     * The amount is kept as a String, and this class does not check or parse its format, so
     * callers must convert it themselves.
     */
    public String getAmount() {
        return amount;
    }

    public String getJzid() {
        return jzid;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgLogoUrl() {
        return orgLogoUrl;
    }

    public String getOrgName() {
        return orgName;
    }

    /**
     * Returns the password text exactly as it was set, because this class does no masking or
     * encoding.
     */
    public String getPassword() {
        return password;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPayType() {
        return payType;
    }

    /**
     * receiptNos is a single String, not a list, so the separator between receipt numbers is left
     * to whatever code fills it.
     */
    public String getReceiptNos() {
        return receiptNos;
    }

    public String getRemark() {
        return remark;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setJzid(String jzid) {
        this.jzid = jzid;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgLogoUrl(String orgLogoUrl) {
        this.orgLogoUrl = orgLogoUrl;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setReceiptNos(String receiptNos) {
        this.receiptNos = receiptNos;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * These three getters have no matching setters, so the fields stay null unless they are
     * written by means outside this class's methods.
     */
    public String getMerchantName() {
        return merchantName;
    }

    public String getProductName() {
        return productName;
    }

    public String getTradeTypeName() {
        return tradeTypeName;
    }
}
