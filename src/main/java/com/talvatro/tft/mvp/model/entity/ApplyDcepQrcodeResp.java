/*
 * Response holding a QR code string and an int qrCodeInvalid value. Its setters return this, so
 * calls chain, as in new ApplyDcepQrcodeResp().setQrCode(code).setQrCodeInvalid(n).
 */
package com.talvatro.tft.mvp.model.entity;

public class ApplyDcepQrcodeResp {
  private String qrCode;
  private int qrCodeInvalid;
  public String getQrCode() {
    return qrCode;
  }

  public int getQrCodeInvalid() {
    return qrCodeInvalid;
  }


  public ApplyDcepQrcodeResp setQrCode(String qrCode) {
    this.qrCode = qrCode;
    return this;
  }

  public ApplyDcepQrcodeResp setQrCodeInvalid(int qrCodeInvalid) {
    this.qrCodeInvalid = qrCodeInvalid;
    return this;
  }
}
