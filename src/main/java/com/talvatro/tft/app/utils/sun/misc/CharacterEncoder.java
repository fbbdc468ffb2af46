package com.talvatro.tft.app.utils.sun.misc;

/**
 * Turns bytes into text.
 */
public abstract class CharacterEncoder {

    public abstract String encode(byte[] data);
}
