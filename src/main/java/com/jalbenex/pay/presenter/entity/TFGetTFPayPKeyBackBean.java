package com.jalbenex.pay.presenter.entity;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer of getSdkPublicKey: the gateway's RSA public key (Base64, X.509).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class TFGetTFPayPKeyBackBean extends TFStatusBackBean {

    private String public_key;

    public String getPublic_key() {
        return public_key;
    }

    public void setPublic_key(String public_key) {
        this.public_key = public_key;
    }
}
