/*
 * Hashes text with Bouncy Castle's SM3 digest and returns the result as hex.
 */
package com.talvatro.tft.app.utils.sm;

import org.bouncycastle.crypto.digests.SM3Digest;

import java.nio.charset.StandardCharsets;

/**
 * SM3 digests.
 */
public class SM3Util {

    private SM3Util() {
        throw new AssertionError();
    }

    /**
     * The SM3 digest of the text's UTF-8 bytes, as 64 lower-case hex digits.
     */
    public static String encrypt(String text) {
        // Null is hashed as the empty string rather than failing.
        byte[] data = (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
        SM3Digest digest = new SM3Digest();
        digest.update(data, 0, data.length);
        byte[] hash = new byte[digest.getDigestSize()];
        digest.doFinal(hash, 0);
        StringBuilder sb = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Each byte gives its high nibble and then its low nibble. forDigit yields lower-case
            // letters, and the 32-byte hash becomes 64 characters.
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
