// Stands in for the BHDC reader SDK's byte helpers: hex text and bytes, and the bytes of an int.
package com.dranomex.bhdc.devices;

public final class HexAscByteUtil {

    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private HexAscByteUtil() {
    }

    /** Upper-case hex of the bytes; "" for null. */
    public static String byteArr2HexStr(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = DIGITS[(bytes[i] >> 4) & 0xF];
            out[2 * i + 1] = DIGITS[bytes[i] & 0xF];
        }
        return new String(out);
    }

    /** The bytes of hex text; an odd last digit is dropped and a non-hex digit counts as 0. */
    public static byte[] hexStr2ByteArr(String hex) {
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

    /** Byte index (0 = most significant, 3 = least) of a 32-bit int. */
    public static byte getByteFromInt(int value, int index) {
        return (byte) (value >> (8 * (3 - index)));
    }
}
