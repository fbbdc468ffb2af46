/*
 * Wraps a response that has a code, a message and one of two payloads: the result of applying for
 * a QR code or the result of updating the pay type. isSuccess checks only the code.
 */
package com.talvatro.tft.mvp.model.entity;

public class DcepQrcodeRespParent {
    private ApplyDcepQrcodeResp applyQrCodeResultVo;
    private String code; // "1" - 成功
    private String message;
    private UpdateDcepQrcodePayTypeResp payTypeResultVo;

    public ApplyDcepQrcodeResp getApplyQrCodeResultVo() { return applyQrCodeResultVo; }

    public String getCode() { return code; }

    public String getMessage() { return message; }

    public UpdateDcepQrcodePayTypeResp getPayTypeResultVo() { return payTypeResultVo; }

    /**
     * Requires an exact match on "1", so a null code reads as failure. The payloads are not
     * checked and may still be null on success.
     */
    public boolean isSuccess() { return "1".equals(code); }


    public DcepQrcodeRespParent setApplyQrCodeResultVo(ApplyDcepQrcodeResp applyQrCodeResultVo) {
        this.applyQrCodeResultVo = applyQrCodeResultVo;
        return this;
    }

    public DcepQrcodeRespParent setCode(String code) {
        this.code = code;
        return this;
    }

    public DcepQrcodeRespParent setMessage(String message) {
        this.message = message;
        return this;
    }

    public DcepQrcodeRespParent setPayTypeResultVo(UpdateDcepQrcodePayTypeResp payTypeResultVo) {
        this.payTypeResultVo = payTypeResultVo;
        return this;
    }
}
