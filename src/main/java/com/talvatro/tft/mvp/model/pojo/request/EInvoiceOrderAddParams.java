/*
 * Collects the fields for an e-invoice request that covers a list of order numbers. Instances come
 * only from the nested Builder. Its constructor takes the six values marked @NonNull (type,
 * header, amount, content, email and order list), and its chainable methods add the optional ones.
 * build() then copies them all into a new object. After that, the public setters can still change
 * any field, so the object stays mutable.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class EInvoiceOrderAddParams {

    /**
     * Starts at 1 and is never touched by the Builder, so every built instance reports orderType 1
     * until setOrderType changes it.
     */
    private int orderType = 1;
    /**
     * 发票类型
     */
    @NonNull
    private Integer eInvoiceType;
    /**
     * 发票抬头
     */
    @NonNull
    private String eInvoiceHeader;
    /**
     * 纳税人识别号
     */
    @Nullable
    private String eInvoiceTaxNumber;
    /**
     * 发票金额
     */
    @NonNull
    private String eInvoiceAmount;
    /**
     * 电子发票开票内容
     */
    @NonNull
    private String eInvoiceContent;
    /**
     * 电子邮箱
     */
    @NonNull
    private String eMailNumber;
    /**
     * 备注
     */
    @Nullable
    private String remark;
    /**
     * 地址电话
     */
    @Nullable
    private String addressAndPhoneNo;
    /**
     * 开户行
     */
    @Nullable
    private String bankNo;
    /**
     * 发票所属组织
     */
    @NonNull
    private String tradeType;
    /**
     * 订单号列表
     */
    @NonNull
    private List<String> orderNoList;

    @Nullable
    public String getAddressAndPhoneNo() {
        return addressAndPhoneNo;
    }

    @Nullable
    public String getBankNo() {
        return bankNo;
    }

    /**
     * Returns the same list object that the Builder or setOrderNoList received. Changes the caller
     * makes to that list afterwards show up here.
     */
    @NonNull
    public List<String> getOrderNoList() {
        return orderNoList;
    }

    public int getOrderType() {
        return orderType;
    }

    @Nullable
    public String getRemark() {
        return remark;
    }

    /**
     * tradeType has no nullability mark on its accessors. An instance made through the Builder
     * keeps it null unless tradeType() was called.
     */
    public String getTradeType() {
        return tradeType;
    }

    /**
     * The amount is held as a String, so its format is whatever the caller supplied. Nothing here
     * parses or checks it.
     */
    @NonNull
    public String geteInvoiceAmount() {
        return eInvoiceAmount;
    }

    @NonNull
    public String geteInvoiceContent() {
        return eInvoiceContent;
    }

    @NonNull
    public String geteInvoiceHeader() {
        return eInvoiceHeader;
    }

    @Nullable
    public String geteInvoiceTaxNumber() {
        return eInvoiceTaxNumber;
    }

    @NonNull
    public Integer geteInvoiceType() {
        return eInvoiceType;
    }

    @NonNull
    public String geteMailNumber() {
        return eMailNumber;
    }

    public void setAddressAndPhoneNo(@Nullable String addressAndPhoneNo) {
        this.addressAndPhoneNo = addressAndPhoneNo;
    }

    public void setBankNo(@Nullable String bankNo) {
        this.bankNo = bankNo;
    }

    /**
     * Each setter stores its argument as-is, with no null, empty or format checks.
     */
    public void setOrderNoList(@NonNull List<String> orderNoList) {
        this.orderNoList = orderNoList;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setRemark(@Nullable String remark) {
        this.remark = remark;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void seteInvoiceAmount(@NonNull String eInvoiceAmount) {
        this.eInvoiceAmount = eInvoiceAmount;
    }

    public void seteInvoiceContent(@NonNull String eInvoiceContent) {
        this.eInvoiceContent = eInvoiceContent;
    }

    public void seteInvoiceHeader(@NonNull String eInvoiceHeader) {
        this.eInvoiceHeader = eInvoiceHeader;
    }

    public void seteInvoiceTaxNumber(@Nullable String eInvoiceTaxNumber) {
        this.eInvoiceTaxNumber = eInvoiceTaxNumber;
    }

    public void seteInvoiceType(@NonNull Integer eInvoiceType) {
        this.eInvoiceType = eInvoiceType;
    }

    public void seteMailNumber(@NonNull String eMailNumber) {
        this.eMailNumber = eMailNumber;
    }

    /**
     * Copies every Builder field; orderType is not among them, so it keeps its initializer value
     * of 1. Being private, this constructor is reached only through Builder.build().
     */
    private EInvoiceOrderAddParams(Builder builder) {
        eInvoiceType = builder.eInvoiceType;
        eInvoiceHeader = builder.eInvoiceHeader;
        eInvoiceTaxNumber = builder.eInvoiceTaxNumber;
        eInvoiceAmount = builder.eInvoiceAmount;
        eInvoiceContent = builder.eInvoiceContent;
        eMailNumber = builder.eMailNumber;
        remark = builder.remark;
        addressAndPhoneNo = builder.addressAndPhoneNo;
        bankNo = builder.bankNo;
        tradeType = builder.tradeType;
        orderNoList = builder.orderNoList;
    }

    /**
     * Gathers values before an EInvoiceOrderAddParams exists, so the optional fields can be
     * supplied in any order after the constructor.
     */
    public static final class Builder {
        private Integer eInvoiceType;
        private String eInvoiceHeader;
        private String eInvoiceTaxNumber;
        private String eInvoiceAmount;
        private String eInvoiceContent;
        private String eMailNumber;
        private String remark;
        private String addressAndPhoneNo;
        private String bankNo;
        private String tradeType;
        private List<String> orderNoList;

        public Builder(@NonNull Integer eInvoiceType, @NonNull String eInvoiceHeader, @NonNull String eInvoiceAmount, @NonNull String eInvoiceContent, @NonNull String eMailNumber, @NonNull List<String> orderNoList) {
            this.eInvoiceType = eInvoiceType;
            this.eInvoiceHeader = eInvoiceHeader;
            this.eInvoiceAmount = eInvoiceAmount;
            this.eInvoiceContent = eInvoiceContent;
            this.eMailNumber = eMailNumber;
            this.orderNoList = orderNoList;
        }

        /**
         * Each optional method returns this, e.g. new Builder(t, h, a, c, m,
         * list).remark(r).bankNo(b).build().
         */
        public Builder addressAndPhoneNo(String val) {
            addressAndPhoneNo = val;
            return this;
        }

        public Builder bankNo(String val) {
            bankNo = val;
            return this;
        }

        /**
         * Each call makes a new instance from the Builder's current values. Calling build() twice
         * gives two objects that share the same order list.
         */
        public EInvoiceOrderAddParams build() {
            return new EInvoiceOrderAddParams(this);
        }

        public Builder eInvoiceTaxNumber(String val) {
            eInvoiceTaxNumber = val;
            return this;
        }

        public Builder remark(String val) {
            remark = val;
            return this;
        }

        public Builder tradeType(String val) {
            tradeType = val;
            return this;
        }
    }
}
