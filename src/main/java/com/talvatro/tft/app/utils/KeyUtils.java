package com.talvatro.tft.app.utils;

/**
 * Key material of the API cipher (HttpCipher, HttpEncDecUtil), read from the settings at run time
 * (see AppSettings), so the build holds no keys: SM2 keys as hex, RSA public keys as Base64 of
 * their X.509 encoding.
 */
public class KeyUtils {

    private KeyUtils() {
        throw new AssertionError();
    }

    /**
     * The server's SM2 public key (hex), used to encrypt the SM4 request key.
     */
    public static String getSmPubKey() {
        return AppSettings.get(AppSettings.SM_PUB_KEY);
    }

    /**
     * This client's SM2 private key (hex).
     */
    public static String getSmPrivateKey() {
        return AppSettings.get(AppSettings.SM_PRIVATE_KEY);
    }

    /**
     * The server's public key for the SM crypto component (MessageCrypto).
     */
    public static String getSmComponentPubKey() {
        return AppSettings.get(AppSettings.SM_COMPONENT_PUB_KEY);
    }

    /**
     * RSA public key (Base64) of the app API.
     */
    public static String getRsaPubKey() {
        return AppSettings.get(AppSettings.RSA_PUB_KEY);
    }

    /**
     * RSA public key (Base64) of the gateway API.
     */
    public static String getGateWayRsaPubKey() {
        return AppSettings.get(AppSettings.GATEWAY_RSA_PUB_KEY);
    }
}
