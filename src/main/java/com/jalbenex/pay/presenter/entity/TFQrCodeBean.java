/*
 * Holds the reply to a QR-code payment request: a status pair, the QR code string, a wap jump URL,
 * a message to show and a list of receiving accounts. Unlike the pay-back beans, it is not
 * Parcelable and has no ignore-unknown annotation. element_complete starts false here rather than
 * true.
 */
package com.jalbenex.pay.presenter.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TFQrCodeBean {

    /**
     * Has no initializer, so it reads false until set, while element_url and element_data read
     * null.
     */
    private boolean element_complete;

    private String element_url;

    private String element_data;

    /**
     * Callers should test for an empty string as well as null before opening this URL.
     */
    private String open_url;  //支付宝（wap 方式跳转）原来的，微信交易则返回空串

    private String retCode;

    private String retMsg;

    private String qrno;   //支付宝中二维码中的收款码号串（扫码获取）

    private String show_msg;

    /**
     * Null until set. The getter returns this same list object, not a copy, so changes made
     * through it change this bean.
     */
    private List<AccountItem> account_list;

    /**
     * Static, so an instance needs no enclosing TFQrCodeBean. It exposes getters only, so holders
     * can read its six values but cannot change them.
     */
    public static class AccountItem {
        private String accountNo;
        private String accountName;
        private String bankCode;
        private String bankName;
        private String accountType;
        private String accountSuffix;

        public String getAccountNo() {
            return accountNo;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getAccountSuffix() {
            return accountSuffix;
        }
    }

    public String getOpen_url() {
        return open_url;
    }

    public void setOpen_url(String open_url) {
        this.open_url = open_url;
    }

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getQrno() {
        return qrno;
    }

    public void setQrno(String qrno) {
        this.qrno = qrno;
    }

    public String getShow_msg() {
        return show_msg;
    }

    public void setShow_msg(String show_msg) {
        this.show_msg = show_msg;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public boolean isElement_complete() {
        return element_complete;
    }

    public void setElement_complete(boolean elementComplete) {
        element_complete = elementComplete;
    }

    public String getElement_url() {
        return element_url;
    }

    public void setElement_url(String elementUrl) {
        element_url = elementUrl;
    }

    public String getElement_data() {
        return element_data;
    }

    public void setElement_data(String elementData) {
        element_data = elementData;
    }

    public List<AccountItem> getAccount_list() {
        return account_list;
    }

    public void setAccount_list(List<AccountItem> account_list) {
        this.account_list = account_list;
    }
}
