package com.jalbenex.pay.utils.scy;

import java.security.SecureRandom;

/**
 * What the key exchange of one cashier session agreed, kept in memory: the server's public key,
 * the client's 16-character AES key and the token ("tk" header) the server gave back.
 */
public class TFShakeUtil {
    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private static String publicKey;
    private static String privateKey16;
    private static String pToken;

    public static synchronized void savePublicKey(String key) {
        publicKey = key;
    }

    public static synchronized String getPublicKey() {
        return publicKey;
    }

    /**
     * Makes a new random key, keeps it as the session's key and returns it.
     */
    public static synchronized String generatePrivateKey16() {
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            sb.append(KEY_CHARS.charAt(RANDOM.nextInt(KEY_CHARS.length())));
        }
        privateKey16 = sb.toString();
        return privateKey16;
    }

    public static synchronized String getPrivateKey16() {
        return privateKey16;
    }

    public static synchronized void savePToken(String token) {
        pToken = token;
    }

    public static synchronized String getPToken() {
        return pToken;
    }

    /**
     * Forgets everything, so a new session starts with a new exchange.
     */
    public static synchronized void clearAll() {
        publicKey = null;
        privateKey16 = null;
        pToken = null;
    }
}
