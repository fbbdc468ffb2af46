/*
 * Request holder for a pay type, a QR code type and a sub pay type. The constructors take payType
 * alone or payType followed by qrCodeType; subPayType can be set only through its setter.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class QpPayTypeParams {
    private String payType;
    private String qrCodeType;

    private String subPayType;

    public QpPayTypeParams() {
    }

    public String getPayType() {
        return payType;
    }

    public String getQrCodeType() {
        return qrCodeType;
    }

    public String getSubPayType() {
        return subPayType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setQrCodeType(String qrCodeType) {
        this.qrCodeType = qrCodeType;
    }

    public void setSubPayType(String subPayType) {
        this.subPayType = subPayType;
    }

    public QpPayTypeParams(String payType) {
        this.payType = payType;
    }

    /**
     * Arguments are payType then qrCodeType, and subPayType stays null.
     */
    public QpPayTypeParams(String payType, String qrCodeType) {
        this.payType = payType;
        this.qrCodeType = qrCodeType;
    }
}
