/*
 * Plain holder for the identifiers of one payment: its order number, the channel it went through
 * (Alipay or WeChat) and a detail sequence number. It is neither Parcelable nor annotated for
 * Jackson, and seqid reads 0 until it is set.
 */
package com.jalbenex.pay.presenter.entity;

import androidx.annotation.Keep;

@Keep
public class TFPayParamBean {

    private String transaction_id; // 支付单号

    private String trans_channel; // 交易渠道(ALIPAY、WECHAT)

    private long seqid; // 明细序号

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getTrans_channel() {
        return trans_channel;
    }

    public void setTrans_channel(String trans_channel) {
        this.trans_channel = trans_channel;
    }

    public long getSeqid() {
        return seqid;
    }

    public void setSeqid(long seqid) {
        this.seqid = seqid;
    }
}
