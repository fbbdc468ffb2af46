/*
 * Converts between byte arrays and hex text. Parsing accepts either letter case, and output is
 * upper-case.
 */
package com.talvatro.tft.app.utils.sm;

/**
 * Bytes to and from hex text.
 */
public class TypeConversion {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private TypeConversion() {
        throw new AssertionError();
    }

    /**
     * Hex digits (either case, an odd leading digit allowed) to bytes; null gives no bytes.
     */
    public static byte[] hexString2Bytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        String s = hex.trim();
        if ((s.length() & 1) == 1) {
            // An odd count gets a leading zero, so "ABC" reads as 0x0A, 0xBC.
            s = "0" + s;
        }
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(s.charAt(2 * i), 16);
            int lo = Character.digit(s.charAt(2 * i + 1), 16);
            // Any non-hex character throws, including spaces inside the string, since only the
            // ends are trimmed.
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not a hex string: " + hex);
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    /**
     * Bytes as upper-case hex digits.
     */
    public static String bytes2HexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask undoes sign extension: byte 0xFF shifted right is -1, and & 0xf gives 15,
            // which is 'F'.
            out[2 * i] = HEX[(bytes[i] >> 4) & 0xf];
            out[2 * i + 1] = HEX[bytes[i] & 0xf];
        }
        return new String(out);
    }
}
