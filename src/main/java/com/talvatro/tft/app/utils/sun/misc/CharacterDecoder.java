package com.talvatro.tft.app.utils.sun.misc;

import java.io.IOException;

/**
 * Turns text back into bytes.
 */
public abstract class CharacterDecoder {

    /**
     * @throws IOException when the text is not in this decoder's format
     */
    public abstract byte[] decodeBuffer(String text) throws IOException;
}
