/*
 * Bundles three nested request objects into one: a pay-type update, a QR code application and a
 * user payment. Each setter returns this, so any combination of them can be set in one chain.
 * Members that are never set remain null.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class DcepQrcodeReq {
    private UpdateDcepQrcodePayTypeRequest payTypeReceiveVo;
    private ApplyQrcodeRequest applyQrCodeReceiveVo;
    private DcepQrcodePayRequest userPayReceiveVo;

    public ApplyQrcodeRequest getApplyQrCodeReceiveVo() {
        return applyQrCodeReceiveVo;
    }

    public UpdateDcepQrcodePayTypeRequest getPayTypeReceiveVo() {
        return payTypeReceiveVo;
    }

    public DcepQrcodePayRequest getUserPayReceiveVo() {
        return userPayReceiveVo;
    }

    /**
     * Assigns by reference, so later changes to the passed request object are visible through this
     * wrapper.
     */
    public DcepQrcodeReq setApplyQrCodeReceiveVo(ApplyQrcodeRequest applyQrCodeReceiveVo) {
        this.applyQrCodeReceiveVo = applyQrCodeReceiveVo;
        return this;
    }

    public DcepQrcodeReq setPayTypeReceiveVo(UpdateDcepQrcodePayTypeRequest payTypeReceiveVo) {
        this.payTypeReceiveVo = payTypeReceiveVo;
        return this;
    }

    public DcepQrcodeReq setUserPayReceiveVo(DcepQrcodePayRequest userPayReceiveVo) {
        this.userPayReceiveVo = userPayReceiveVo;
        return this;
    }
}
