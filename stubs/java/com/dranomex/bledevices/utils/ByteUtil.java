// Stands in for the Tftong reader SDK's byte helpers: hex text to bytes, and zero-padding.
package com.dranomex.bledevices.utils;

public final class ByteUtil {

    private ByteUtil() {
    }

    /** The bytes of hex text; an odd last digit is dropped and a non-hex digit counts as 0. */
    public static byte[] hexStr(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Math.max(0, Character.digit(hex.charAt(2 * i), 16));
            int lo = Math.max(0, Character.digit(hex.charAt(2 * i + 1), 16));
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    /** Left-pads text with '0' to length ("5", 2 gives "05"); longer text is returned as it is. */
    public static String appendLengthForMessage(String text, int length) {
        StringBuilder sb = new StringBuilder(text == null ? "" : text);
        while (sb.length() < length) {
            sb.insert(0, '0');
        }
        return sb.toString();
    }
}
