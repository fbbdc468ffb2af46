/*
 * Plain request holder for seqid, transaction_id and sms, filled through setters and read through
 * getters with no checks. seqid is a boxed Long, so it reads as null until set, unlike the
 * primitive long in TFCheckPwdParamBean.
 */
package com.jalbenex.pay.presenter.entity;

import androidx.annotation.Keep;

@Keep
public class TFCheckCaptchaParamBean {

    private Long seqid;

    private String transaction_id;

    private String sms;

    public Long getSeqid() {
        return seqid;
    }

    public void setSeqid(Long seqid) {
        this.seqid = seqid;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }
}
