/*
 * Request holder for a boxed Long seqid and a transaction_id string. Both stay null until their
 * setters run, and nothing validates them.
 */
package com.jalbenex.pay.presenter.entity;

import androidx.annotation.Keep;

@Keep
public class TFGetCaptchaParamBean {

    private Long seqid;

    private String transaction_id;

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
}
