/*
 * Decodes Base64 with Java's MIME decoder, which skips line breaks. Null or malformed input is
 * reported as an IOException.
 */
package com.talvatro.tft.app.utils.sun.misc;

import java.io.IOException;
import java.util.Base64;

/**
 * Base64 text, with or without line breaks, back to bytes.
 */
public class BASE64Decoder extends CharacterDecoder {

    @Override
    public byte[] decodeBuffer(String text) throws IOException {
        if (text == null) {
            throw new IOException("no Base64 text");
        }
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            // The IllegalArgumentException from the JDK is wrapped so callers see only
            // IOException.
            throw new IOException(e);
        }
    }
}
