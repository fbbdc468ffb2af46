/*
 * Mutable request holder that gathers identifiers (seqid, outmemberno, transaction_id, qrno,
 * partner, trans_channel) together with clientRandom, serverRandom and encryptedValue. It has only
 * getters and setters, so no field is checked, derived or defaulted here beyond Java defaults.
 * Whatever builds the request must set each field it needs before the object is sent.
 */
package com.jalbenex.pay.presenter.entity;

import androidx.annotation.Keep;

@Keep
public class TFCheckPwdParamBean {

    /**
     * A primitive long, so an unset seqid reads as 0, not null as in the captcha parameter beans.
     */
    private long seqid;
    private String outmemberno;
    private String transaction_id;
    private String qrno;
    private String partner;
    private String trans_channel;
    /**
     * clientRandom, serverRandom and encryptedValue are plain strings. Nothing in this class
     * generates, encodes or checks them; they are stored exactly as given.
     */
    private String clientRandom;
    private String serverRandom;
    private String encryptedValue;

    public String getClientRandom() {
        return clientRandom;
    }

    public void setClientRandom(String clientRandom) {
        this.clientRandom = clientRandom;
    }

    public String getEncryptedValue() {
        return encryptedValue;
    }

    public void setEncryptedValue(String encryptedValue) {
        this.encryptedValue = encryptedValue;
    }

    public String getOutmemberno() {
        return outmemberno;
    }

    public void setOutmemberno(String outmemberno) {
        this.outmemberno = outmemberno;
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getQrno() {
        return qrno;
    }

    public void setQrno(String qrno) {
        this.qrno = qrno;
    }

    public long getSeqid() {
        return seqid;
    }

    public void setSeqid(long seqid) {
        this.seqid = seqid;
    }

    public String getServerRandom() {
        return serverRandom;
    }

    public void setServerRandom(String serverRandom) {
        this.serverRandom = serverRandom;
    }

    public String getTrans_channel() {
        return trans_channel;
    }

    public void setTrans_channel(String trans_channel) {
        this.trans_channel = trans_channel;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }
}
