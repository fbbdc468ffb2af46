/*
 * Wraps RSA with PKCS#1 padding for encryption and SHA256WithRSA signatures, taking private keys
 * as PKCS#8 bytes and public keys as X.509 bytes. Each call rebuilds its key through KeyFactory,
 * so no state is kept between calls. The four cipher methods return null on any failure; sign logs
 * and rethrows, while verify logs and returns false, so a malformed key and a mismatched signature
 * look the same to the caller.
 */
package com.dranomex.commonsdk.utils;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtil {
    private static final String CODED_FORMAT = "UTF-8";
    private static final String RSA_DEFAULT_CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";
    private static final String RSA_KEY_ALGORITHM = "RSA";
    private static final String SIGNATURE_ARITHMETIC = "SHA256WithRSA";

    /**
     * Decrypts data produced by pubKeyEncrypt with the matching public key; for a 2048-bit key the
     * input must be exactly 256 bytes.
     */
    public static byte[] privKeyDecrypt(byte[] data, byte[] secretKey) {
        byte[] resUserDecryByte = null;

        try {
            PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(secretKey);
            KeyFactory keyFactory = KeyFactory.getInstance(RSA_KEY_ALGORITHM);
            PrivateKey privateKey = keyFactory.generatePrivate(spec);

            Cipher cipher = Cipher.getInstance(RSA_DEFAULT_CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            resUserDecryByte = cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resUserDecryByte;
    }

    /**
     * Output is meant for pubKeyDecrypt. PKCS#1 padding takes at least 11 bytes, so a 2048-bit
     * (256-byte) key accepts at most 245 input bytes and always outputs 256.
     */
    public static byte[] privKeyEncrypt(byte[] data, byte[] secretKey) {
        byte[] cipherData = null;
        try {
            PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(secretKey);
            KeyFactory keyFactory = KeyFactory.getInstance(RSA_KEY_ALGORITHM);
            PrivateKey privateKey = keyFactory.generatePrivate(spec);

            Cipher cipher = Cipher.getInstance(RSA_DEFAULT_CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);

            cipherData = cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cipherData;
    }

    public static byte[] pubKeyDecrypt(byte[] data, byte[] publicKey) {
        byte[] resUserDecryByte = null;

        try {
            X509EncodedKeySpec spec = new X509EncodedKeySpec(publicKey);
            KeyFactory keyFactory = KeyFactory.getInstance(RSA_KEY_ALGORITHM);
            PublicKey kPublicKey = keyFactory.generatePublic(spec);

            Cipher cipher = Cipher.getInstance(RSA_DEFAULT_CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, kPublicKey);
            resUserDecryByte = cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resUserDecryByte;
    }

    /**
     * Same size limit as privKeyEncrypt: input up to modulus bytes minus 11, output exactly
     * modulus bytes.
     */
    public static byte[] pubKeyEncrypt(byte[] data, byte[] publicKey) {

        byte[] cipherData = null;
        try {
            X509EncodedKeySpec spec = new X509EncodedKeySpec(publicKey);
            KeyFactory keyFactory = KeyFactory.getInstance(RSA_KEY_ALGORITHM);
            PublicKey pubKey = keyFactory.generatePublic(spec);

            Cipher cipher = Cipher.getInstance(RSA_DEFAULT_CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);

            cipherData = cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cipherData;
    }

    public static byte[] sign(String data, byte[] input) throws Exception {
        try {
            PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(input);
            PrivateKey privateKey = KeyFactory.getInstance(RSA_KEY_ALGORITHM).generatePrivate(pkcs8EncodedKeySpec);
            Signature signature = Signature.getInstance(SIGNATURE_ARITHMETIC);
            signature.initSign(privateKey);
            // getBytes uses the default charset, and verify encodes the string the same way, so a
            // signature only matches when both calls see the same default charset.
            signature.update(data.getBytes());
            return signature.sign();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    public static boolean verify(String data, byte[] pubKey, byte[] signatureBytes) throws Exception {
        try {
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(pubKey);
            PublicKey publicKey = KeyFactory.getInstance(RSA_KEY_ALGORITHM).generatePublic(x509EncodedKeySpec);
            Signature signature = Signature.getInstance(SIGNATURE_ARITHMETIC);
            signature.initVerify(publicKey);
            signature.update(data.getBytes());
            return signature.verify(signatureBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
