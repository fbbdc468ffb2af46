/*
 * Carries one QR code type value, set through the constructor or the setter.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class DefaultPayTypeParams {

    /**
     * 二维码类型
     */
    private String qrCodeType;

    /**
     * Leaves qrCodeType null until setQrCodeType is called.
     */
    public DefaultPayTypeParams() {
    }

    public String getQrCodeType() {
        return qrCodeType;
    }

    public void setQrCodeType(String qrCodeType) {
        this.qrCodeType = qrCodeType;
    }

    public DefaultPayTypeParams(String qrCodeType) {
        this.qrCodeType = qrCodeType;
    }
}
