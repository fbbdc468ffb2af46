/*
 * Response body for a payment code application. On top of the RespBody fields, it holds the issued
 * QR number and its validity time as a string.
 */
package com.talvatro.tft.websocket.message.body;

public class PaymentCodeData extends RespBody {

    private String qrNo;
    private String qrValidTime;

    public String getQrNo() {
        return qrNo;
    }

    public String getQrValidTime() {
        return qrValidTime;
    }

    public void setQrNo(String qrNo) {
        this.qrNo = qrNo;
    }

    public void setQrValidTime(String qrValidTime) {
        this.qrValidTime = qrValidTime;
    }
}
