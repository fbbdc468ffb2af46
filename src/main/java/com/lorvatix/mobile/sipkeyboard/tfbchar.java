package com.lorvatix.mobile.sipkeyboard;

/**
 * What the secure number keyboard hands out for its input: tfbif() the client random, tfbdo() the
 * encrypted value (see GridSipEditText.getEncryptData).
 */
public class tfbchar {

    private final String clientRandom;
    private final String encryptedValue;

    public tfbchar(String clientRandom, String encryptedValue) {
        this.clientRandom = clientRandom;
        this.encryptedValue = encryptedValue;
    }

    /** The client random. */
    public String tfbif() {
        return clientRandom;
    }

    /** The encrypted value. */
    public String tfbdo() {
        return encryptedValue;
    }
}
