/*
 * Read-only response holding the QR content string.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 个人二维码
 */
public class PersonalQrCode {

    private String qrData;

    public String getQrData() {
        return qrData;
    }
}
