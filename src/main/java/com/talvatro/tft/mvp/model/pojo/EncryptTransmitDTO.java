/*
 * Serializable pair of strings holding an encrypted value and a secret key; the class only stores
 * them and performs no encryption itself.
 */
package com.talvatro.tft.mvp.model.pojo;

import java.io.Serializable;

public class EncryptTransmitDTO implements Serializable {
    private String encryptValue;
    private String secretKey;

    public String getEncryptValue() {
        return encryptValue;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setEncryptValue(String encryptValue) {
        this.encryptValue = encryptValue;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }
}
