/*
 * Provides AES in ECB mode with PKCS5 padding for request and response bodies, using Base64 as the
 * text form of ciphertext. encrypt turns plaintext bytes into a Base64 string, and decrypt turns
 * such a string back into plaintext bytes. Both build the key the same way: the otp string goes
 * through StringCodec.decode, and the resulting bytes are wrapped as an AES key. Neither method
 * throws; any failure is logged and the method returns null.
 */
package com.welmenix.pbpspay.net;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import com.welmenix.pbpspay.log.Logger2;

import org.apache.commons.codec.binary.Base64;

public class AesCipher {

    /**
     * Expects Base64 ciphertext as produced by encrypt, not plain UTF-8 text. toUtf8Bytes does the
     * Base64 decode before doFinal.
     */
    public  static byte[] decrypt (String utf8String,String otp){

        byte[]    r        = null;
        try {
        byte[] content = toUtf8Bytes(utf8String);
        byte[] keyBytes = decodeKeyBytes(otp);
        Key     key      = toAesKey(keyBytes);
        Cipher  cipher   = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            r = cipher.doFinal(content);
        } catch (Exception e) {

        Logger2.error("AES解密错误！" + e);
        }

        return  r;
    }

    private static Key toAesKey(byte[] bytes) {
        return new SecretKeySpec(bytes, "AES");
    }

    private static byte[] decodeKeyBytes(String keyString) {

        return StringCodec.decode(keyString);
    }

    public  static String encrypt (byte[] content,String otp){

        String        r        = null;
        try {
            byte[] keyBytes = decodeKeyBytes(otp);
            Key     key      = toAesKey(keyBytes);
            Cipher  cipher   = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            r = toUtf8String(cipher.doFinal(content));
        } catch (Exception e) {

            Logger2.error("AES加密错误！" + e);
        }

        return r;
    }



    /**
     * Despite the name, this returns the Base64 encoding of input as text. The default-charset
     * branch runs only if UTF-8 is reported as unsupported.
     */
    public  static String toUtf8String(byte[] input) {

        byte[]   ug = new Base64().encode(input);
        String      r   = null;

        try {
            r = new String(ug, "utf-8");
        } catch (UnsupportedEncodingException e1) {
            r = new String(ug, Charset.defaultCharset());
        }

        return r;
    }

    /**
     * The inverse of toUtf8String: it takes the string's bytes and Base64-decodes them into raw
     * ciphertext.
     */
    public  static byte[]  toUtf8Bytes(String utf8String) {

        byte[] input = null;
        byte[] r = null;


        try {
            input   = utf8String.getBytes("utf-8");
        } catch (UnsupportedEncodingException e3) {
            input   = utf8String.getBytes(Charset.defaultCharset());
        }


        r =   new Base64().decode(input);

        return r;
    }
}
