package com.welmenix.pbpspay.net;

/**
 * The one-time key arrives as hex text (the MD5 of client id and time); this gives its bytes.
 */
public class StringCodec {

    public static byte[] decode(String hex) {
        int len = hex.length() / 2;
        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
