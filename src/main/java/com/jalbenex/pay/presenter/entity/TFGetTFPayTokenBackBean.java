package com.jalbenex.pay.presenter.entity;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer of getSdkToken: the session token, AES-encrypted under the client's key, in Base64.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class TFGetTFPayTokenBackBean extends TFStatusBackBean {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
