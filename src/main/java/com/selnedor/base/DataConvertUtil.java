/*
 * Converts between byte arrays and hex strings. byte2HexStr encodes in uppercase through a lookup
 * table and bytesToHexString in lowercase; hexStr2Bytes and hexStringToBytes decode, and both
 * ignore a trailing odd character.
 */
package com.selnedor.base;

public class DataConvertUtil {
    /**
     * Indexed by a nibble value from 0 to 15.
     */
    private static final char mChars[] = "0123456789ABCDEF".toCharArray();

    /**
     * Encodes only the first iLen bytes; an iLen larger than b.length throws.
     */
    public static String byte2HexStr(byte[] b, int iLen) {
        StringBuilder sb = new StringBuilder();
        for (int n = 0; n < iLen; n++) {
            // Masking with 0xFF before the shift keeps negative bytes in range: (byte)0xA5 gives
            // 'A' then '5'.
            sb.append(mChars[(b[n] & 0xFF) >> 4]);
            sb.append(mChars[b[n] & 0x0F]);
        }
        return sb.toString();
    }

    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        // Null or empty input gives null, not "".
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            // Pads single digits: 0x0F becomes "0f".
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }


    private static byte charToByte(char c) {
        // Matches uppercase digits only and returns (byte)-1 for any other character.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * 字符串转byte，不做任何结果校验，传啥就转啥。
     */
    public static byte[] hexStr2Bytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Integer.decode reads "0x" plus two chars, so a non-hex pair throws
            // NumberFormatException.
            String hexString = "0x" + hex.substring(2 * i, 2 * i + 1) + hex.substring(2 * i + 1, 2 * i + 2);
            Integer decode = Integer.decode(hexString);
            bytes[i] = (byte) (decode.intValue() & 0xFF);

        }
        return bytes;
    }


    /**
     * 16进制转byte[]
     *
     * @param hexString 16进制字符串
     * @return byte[]
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        // Uppercasing first lets charToByte match lowercase input.
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            // The high nibble is shifted left and ORed with the low one: "3F" gives 0x30 | 0x0F =
            // 0x3F.
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }
}
