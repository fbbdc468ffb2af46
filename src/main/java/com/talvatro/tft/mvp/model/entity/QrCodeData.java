/*
 * Holds a QR code string, its createTime text and an expiresIn long.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class QrCodeData implements Serializable{
    private String qrcode;
    private String createTime;
    /**
     * Primitive long, so an unset value reads as 0 rather than null; its unit is not fixed here.
     */
    private long expiresIn;

    public String getCreateTime() {
        return createTime;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    /**
     * Prints all three fields, with the full qrcode text.
     */
    @Override
    public String toString() {
        return "QrCodeData{" +
                "qrcode='" + qrcode + '\'' +
                ", createTime='" + createTime + '\'' +
                ", expiresIn=" + expiresIn +
                '}';
    }
}
