/*
 * Carries the options for a traffic QR code request: an offline code count and a code type, plus a
 * deprecated flag.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class TrafficQRParams {

    /**
     * Only the field is marked deprecated; its getter and setter are not, so code that uses them
     * gets no deprecation warning.
     */
    @Deprecated
    private int isNeedOfflineQr;
    private int offlineNums;
    private String qrCodeType;

    public int getIsNeedOfflineQr() {
        return isNeedOfflineQr;
    }

    public int getOfflineNums() {
        return offlineNums;
    }

    public String getQrCodeType() {
        return qrCodeType;
    }

    public void setIsNeedOfflineQr(int isNeedOfflineQr) {
        this.isNeedOfflineQr = isNeedOfflineQr;
    }

    public void setOfflineNums(int offlineNums) {
        this.offlineNums = offlineNums;
    }

    public void setQrCodeType(String qrCodeType) {
        this.qrCodeType = qrCodeType;
    }
}
