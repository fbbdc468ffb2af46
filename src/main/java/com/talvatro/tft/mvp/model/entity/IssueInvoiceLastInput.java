/*
 * Holds one set of invoice form values: the invoice type, taxpayer info, email, whether to show
 * the transaction date, address with phone, and bank with account. It is serializable. It can be
 * created empty and filled through setters, or created in one call with all six values.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public final class IssueInvoiceLastInput implements Serializable {
    /**
     * Boxed, so this may be null, and unboxing a null value would throw NullPointerException.
     */
    private Integer mInvoiceType;
    /**
     * Serializing this object also serializes this reference, so the taxpayer info type must be
     * serializable or writing fails with NotSerializableException.
     */
    private EInvoiceTaxpayerInfo mTaxpayerInfo;

    private String mEmailAddress;
    /**
     * Defaults to false when the empty constructor is used.
     */
    private boolean mShowTransactionDate;

    private String mAddressAndPhone;
    private String mBankAndAccount;

    public String getAddressAndPhone() {
        return mAddressAndPhone;
    }

    public String getBankAndAccount() {
        return mBankAndAccount;
    }

    public String getEmailAddress() {
        return mEmailAddress;
    }

    public Integer getInvoiceType() {
        return mInvoiceType;
    }

    public EInvoiceTaxpayerInfo getTaxpayerInfo() {
        return mTaxpayerInfo;
    }

    public boolean isShowTransactionDate() {
        return mShowTransactionDate;
    }

    public void setAddressAndPhone(String addressAndPhone) {
        mAddressAndPhone = addressAndPhone;
    }

    public void setBankAndAccount(String bankAndAccount) {
        mBankAndAccount = bankAndAccount;
    }

    public void setEmailAddress(String emailAddress) {
        mEmailAddress = emailAddress;
    }

    public void setInvoiceType(Integer invoiceType) {
        mInvoiceType = invoiceType;
    }

    public void setShowTransactionDate(boolean showTransactionDate) {
        mShowTransactionDate = showTransactionDate;
    }

    public void setTaxpayerInfo(EInvoiceTaxpayerInfo taxpayerInfo) {
        mTaxpayerInfo = taxpayerInfo;
    }

    public IssueInvoiceLastInput() {
    }

    /**
     * Assigns all six fields as given without any checks, so null values are stored unchanged.
     */
    public IssueInvoiceLastInput(Integer invoiceType,
                                 EInvoiceTaxpayerInfo taxpayerInfo,
                                 String emailAddress,
                                 boolean showTransactionDate,
                                 String addressAndPhone,
                                 String bankAndAccount) {
        mInvoiceType = invoiceType;
        mTaxpayerInfo = taxpayerInfo;
        mEmailAddress = emailAddress;
        mShowTransactionDate = showTransactionDate;
        mAddressAndPhone = addressAndPhone;
        mBankAndAccount = bankAndAccount;
    }


}
