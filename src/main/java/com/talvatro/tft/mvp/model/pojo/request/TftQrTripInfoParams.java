/*
 * Carries the ride QR code whose trip details are queried, fixed at construction.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 乘车码行程详情参数
 */
public class TftQrTripInfoParams {

    private String qrCode;

    public TftQrTripInfoParams(String qrCode) {
        this.qrCode = qrCode;
    }
}
