/*
 * Body of a C2B_PAY request, created by WsRequestUtils.payMessage, carrying the QR number and the
 * password. Both values are held as plain mutable fields.
 */
package com.talvatro.tft.websocket.message.body;

import java.io.Serializable;

public class Pay implements Serializable {

    private String qrNo;
    private String password;

    public Pay(String qrNo, String password) {
        this.qrNo = qrNo;
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public String getQrNo() {
        return qrNo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setQrNo(String qrNo) {
        this.qrNo = qrNo;
    }


}
