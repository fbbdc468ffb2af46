package com.mellebex.tft.vivopay.util;

/**
 * Byte conversions for the vivo wallet requests.
 */
public class ByteUtil {

    /**
     * Upper-case hex, two digits a byte; "" for null or no bytes.
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }
}
