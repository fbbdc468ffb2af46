package com.talvatro.tft.app.utils.sun.misc;

import java.util.Base64;

/**
 * Base64 in lines of 76 characters, each ended by CRLF (callers strip the line breaks when they
 * need one line).
 */
public class BASE64Encoder extends CharacterEncoder {

    @Override
    public String encode(byte[] data) {
        return Base64.getMimeEncoder().encodeToString(data == null ? new byte[0] : data);
    }
}
