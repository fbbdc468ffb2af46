/*
 * Encrypts and decrypts strings with triple DES in ECB mode with PKCS5 padding, keyed by the UTF-8
 * bytes of keysal, and carries the ciphertext as Base64 text. Encryption returns single-line
 * Base64, and decryption takes that text back and returns the plaintext. On any failure both
 * methods print the stack trace and return null.
 */
package com.talvatro.tft.app.utils;

import android.util.Base64;

import com.talvatro.tft.app.utils.sun.misc.BASE64Decoder;
import com.talvatro.tft.app.utils.sun.misc.BASE64Encoder;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class Des3Util {

    public static String decryptThreeDESECB(String src, String keysal) {
        try {
            new BASE64Decoder().decodeBuffer(src);
            DESedeKeySpec dks;
            // DESedeKeySpec takes the first 24 bytes of the key; a key shorter than 24 UTF-8 bytes
            // throws, and the method returns null.
            dks = new DESedeKeySpec(keysal.getBytes("UTF-8"));

            SecretKeyFactory factory = SecretKeyFactory.getInstance("DESede");
            SecretKey key = factory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            // android.util.Base64 with DEFAULT flags accepts the single-line output of
            // encryptThreeDESECB.
            byte[] decryptbytes = Base64.decode(src, Base64.DEFAULT);
            byte[] dest = cipher.doFinal(decryptbytes);
            return new String(dest);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String encryptThreeDESECB(String src, String keysal) {
        try {
            DESedeKeySpec dks;
            dks = new DESedeKeySpec(keysal.getBytes("UTF-8"));
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DESede");
            SecretKey key = factory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] dest = cipher.doFinal(src.getBytes("UTF-8"));
            BASE64Encoder encoder = new BASE64Encoder();
            // Strips the carriage returns and line feeds the encoder may insert, so the result is
            // one line.
            return encoder.encode(dest).replaceAll("\r", "").replaceAll("\n", "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
