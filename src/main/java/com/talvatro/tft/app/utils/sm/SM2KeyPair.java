package com.talvatro.tft.app.utils.sm;

/**
 * An SM2 key pair as SM2Util makes it: the 32-byte private scalar and the 64-byte public point
 * (x||y, without the 0x04 prefix).
 */
public class SM2KeyPair {

    private final byte[] privateKey;
    private final byte[] publicKey;

    public SM2KeyPair(byte[] privateKey, byte[] publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    public byte[] getPrivateKey() {
        return privateKey;
    }

    public byte[] getPublicKey() {
        return publicKey;
    }
}
