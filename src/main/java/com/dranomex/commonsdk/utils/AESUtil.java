/*
 * Generates 128-bit AES keys and encrypts or decrypts with them using AES/ECB/PKCS5Padding.
 * createKeyPairs picks the random source by API level: a default SecureRandom from 28 up,
 * otherwise a SHA1PRNG from a provider named "Crypto". encrypt takes a string as UTF-8, while
 * decrypt returns raw bytes for the caller to decode.
 */
package com.dranomex.commonsdk.utils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    private static final String AES_DEFAULT_CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";
    private static final String AES_KEY_ALGORITHM = "AES";
    /**
     * Length in bytes; times 8 gives the 128 bits passed to KeyGenerator.init, the same length as
     * the literal 128 in fixSmallVersion.
     */
    private static final int KEY_SIZE = 16;
    private static final String SHA1_PRNG = "SHA1PRNG";

    /**
     * Maps SecureRandom.SHA1PRNG to the listed class so fixSmallVersion can request SHA1PRNG from
     * this instance on API 24 to 27.
     */
    public static final class CryptoProvider extends Provider {
        public CryptoProvider() {
            super("Crypto", 1.0d, "HARMONY (SHA1 digest; SecureRandom; SHA1withDSA signature)");
            put("SecureRandom.SHA1PRNG", "org.apache.harmony.security.provider.crypto.SHA1PRNG_SecureRandomImpl");
            put("SecureRandom.SHA1PRNG ImplementedIn", "Software");
        }
    }

    /**
     * Returns null only if the algorithm or provider lookup throws; other exceptions propagate to
     * the caller.
     */
    public static byte[] createKeyPairs() {
        byte[] keys = null;
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                keys = generateRandomKey();
            } else {
                keys = fixSmallVersion();
            }
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        }

        return keys;
    }

    /**
     * Null or empty input, a key that is not 16, 24 or 32 bytes long, or bad padding from a wrong
     * key all give null.
     */
    public static byte[] decrypt(byte[] data, byte[] key) {
        if (data == null || data.length == 0 || key == null || key.length == 0) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(AES_DEFAULT_CIPHER_ALGORITHM);
            cipher.init(2, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static byte[] deriveKeyInsecurely() {
        return InsecureSHA1PRNGKeyDerivator.deriveInsecureKey(16);
    }

    private static byte[] generateRandomKey() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance(AES_KEY_ALGORITHM);
        generator.init(KEY_SIZE * 8, new SecureRandom());
        return generator.generateKey().getEncoded();
    }

    /**
     * Output is the UTF-8 length rounded up to the next multiple of 16, with a full block added
     * when already aligned: 5 bytes give 16, and 16 bytes give 32.
     */
    public static byte[] encrypt(String content, byte[] key) {
        if (TextUtils.isEmpty(content) || key == null || key.length == 0) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(AES_DEFAULT_CIPHER_ALGORITHM);
            byte[] byteContent = content.getBytes("utf-8");
            cipher.init(1, new SecretKeySpec(key, "AES"));
            byte[] result = cipher.doFinal(byteContent);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Below API 24 "Crypto" is looked up among installed providers, and NoSuchProviderException is
     * thrown if none is registered; from 24 the local CryptoProvider is passed in directly.
     */
    @SuppressLint({"DeletedProvider"})
    private static byte[] fixSmallVersion() throws NoSuchAlgorithmException, NoSuchProviderException {
        SecureRandom random;
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        if (Build.VERSION.SDK_INT >= 24) {
            random = SecureRandom.getInstance("SHA1PRNG", new CryptoProvider());
        } else {
            random = SecureRandom.getInstance("SHA1PRNG", "Crypto");
        }
        generator.init(128, random);
        return generator.generateKey().getEncoded();
    }
}
