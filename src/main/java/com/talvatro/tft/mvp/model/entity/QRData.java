/*
 * Extends UnfinishOrder with QR code data: a list of certificate numbers, online QR code data, an
 * encrypted private key string and offline QR data, each read and written through plain accessors.
 * toString covers only these four fields and does not include anything inherited from
 * UnfinishOrder.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class QRData extends UnfinishOrder implements Serializable {

    private List<String> qrCertNos;

    private QrCodeData qrcodeData;

    private String encPrik;

    //离线
    private OfflineQRData offlineQrData;

    public String getEncPrik() {
        return encPrik;
    }

    /**
     * The accessor names use OfflineQRData while the field is named offlineQrData. toString labels
     * the value offlineQRData.
     */
    public OfflineQRData getOfflineQRData() {
        return offlineQrData;
    }

    public List<String> getQrCertNos() {
        return qrCertNos;
    }

    public QrCodeData getQrcodeData() {
        return qrcodeData;
    }

    public void setEncPrik(String encPrik) {
        this.encPrik = encPrik;
    }

    public void setOfflineQRData(OfflineQRData offlineQrData) {
        this.offlineQrData = offlineQrData;
    }

    public void setQrCertNos(List<String> qrCertNos) {
        this.qrCertNos = qrCertNos;
    }

    public void setQrcodeData(QrCodeData qrcodeData) {
        this.qrcodeData = qrcodeData;
    }

    @Override
    public String toString() {
        return "QRData{" +
                "qrCertNos=" + qrCertNos +
                ", qrcodeData=" + qrcodeData +
                ", encPrik='" + encPrik + '\'' +
                ", offlineQRData=" + offlineQrData +
                '}';
    }
}
