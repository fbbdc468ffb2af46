/*
 * Gathers the inputs for an account cancellation request: reason, card number, phone number and
 * verification code. Each setter returns this, so a request can be built in one expression such as
 * new DeleteAccountParams().setCardNo(c).setVerifyCode(v). Fields left unset stay null.
 */
package com.talvatro.tft.mvp.model.entity;

public class DeleteAccountParams {

    private String cancelReason;

    private String cardNo;

    private String mobilePhone;

    private String verifyCode;

    public String getCancelReason() {
        return cancelReason;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public DeleteAccountParams setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
        return this;
    }

    public DeleteAccountParams setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public DeleteAccountParams setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public DeleteAccountParams setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
        return this;
    }

}
