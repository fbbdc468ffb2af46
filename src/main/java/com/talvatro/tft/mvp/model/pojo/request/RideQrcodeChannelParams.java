/*
 * Carries the user id whose ride-QR-code channels are listed, fixed at construction.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 乘车码渠道列表参数
 */
public class RideQrcodeChannelParams {

    private String userId;

    public RideQrcodeChannelParams(String userId) {
        this.userId = userId;
    }
}
