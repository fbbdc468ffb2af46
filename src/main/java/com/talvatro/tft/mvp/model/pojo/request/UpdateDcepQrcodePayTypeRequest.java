/*
 * Carries a pay type code and its description as two strings.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class UpdateDcepQrcodePayTypeRequest {

    private String payType;
    private String payTypeDesc;

    public String getPayType() {
        return payType;
    }

    public String getPayTypeDesc() {
        return payTypeDesc;
    }

    /**
     * Both setters return this, so a caller can set the pair in one chain, for example setPayType
     * followed by setPayTypeDesc.
     */
    public UpdateDcepQrcodePayTypeRequest setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public UpdateDcepQrcodePayTypeRequest setPayTypeDesc(String payTypeDesc) {
        this.payTypeDesc = payTypeDesc;
        return this;
    }
}
