/*
 * Carries the same three fields as QpPayTypeParams and adds a constructor that takes all three.
 * Any field left out by the constructor used stays null.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class QpSeqUpdateParams {
    private String payType;
    private String qrCodeType;

    private String subPayType;

    public QpSeqUpdateParams() {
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

    public QpSeqUpdateParams(String payType) {
        this.payType = payType;
    }

    public QpSeqUpdateParams(String payType, String qrCodeType) {
        this.payType = payType;
        this.qrCodeType = qrCodeType;
    }


    /**
     * Arguments run payType, subPayType, qrCodeType, unlike the two-argument constructor, whose
     * second argument is qrCodeType. Swapping them compiles without error but stores the values in
     * the wrong fields.
     */
    public QpSeqUpdateParams(String payType, String subPayType, String qrCodeType) {
        this.payType = payType;
        this.qrCodeType = qrCodeType;
        this.subPayType = subPayType;
    }
}
