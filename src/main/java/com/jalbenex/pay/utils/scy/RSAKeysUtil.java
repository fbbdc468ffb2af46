package com.jalbenex.pay.utils.scy;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA for the token exchange: the client's AES key goes to the server encrypted under the
 * server's public key.
 */
public class RSAKeysUtil {

    /**
     * Encrypts data (UTF-8) with RSA/PKCS#1 v1.5 under the Base64 X.509 public key and returns the
     * Base64 cipher text, or "" when the key or the encryption fails.
     */
    public static String encryptEncryptStrByPublicKey(String data, String publicKey) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encode(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }
}
