/*
 * Request body for applying for a random-number QR code. Its only field picks the payment channel,
 * and the setter returns this so it can be chained.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 申请随机数二维码
 */
public class ApplyQrcodeRequest {

    /**
     *1：余额宝通道
     * 2：微信
     * 3：支付宝 商圈 全城通 乘车
     */
    private String payChannelId;

    public String getPayChannelId() {
        return payChannelId;
    }

    public ApplyQrcodeRequest setPayChannelId(String payChannelId) {
        this.payChannelId = payChannelId;
        return this;
    }
}
