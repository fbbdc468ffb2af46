/*
 * Builds and parses SELECT-by-AID command APDUs as hex strings and checks whether a response ends
 * with an expected status word. aidToAPDU and apduToAid mirror each other on the layout
 * "00A40400", then a one-byte length, then the AID.
 */
package com.mellebex.tsm.swp_mobile;

import android.text.TextUtils;

public class ApduCommonUtils {
    public static String aidStartWith = "00A40400";

    /**
     * For aid "A000000333" (10 hex chars, 5 bytes) this yields "00A4040005A000000333".
     */
    public static String aidToAPDU(String aid) {
        return aidStartWith + createHexLc(aid) + aid;
    }

    public static String apduToAid(String apdu) {
        if (!isAid(apdu)) {
            return null;
        }

        if (apdu.length() < 14) {
            return null;
        }

        int decLc = getDecLc(apdu);
        // The length byte counts bytes, so getDecLc doubles it into hex characters: "05" gives 10,
        // taking chars 10 to 20. A length running past the string's end throws
        // StringIndexOutOfBoundsException.
        return apdu.substring(10, 10 + decLc);

    }

    /**
     * rapdu是否以status结尾
     *
     * @param rapdu  rapdu数据
     * @param status 期望状态字
     * @return
     */
    public static boolean checkRapdu(String rapdu, String status) {
        if (TextUtils.isEmpty(status) || status.length() < 4) {
            return false;
        }
        if (TextUtils.isEmpty(rapdu)) {
            // An empty response counts as a match only when "9000" is expected.
            return status.equals("9000");
        }
        return rapdu.endsWith(status);
    }

    public static String createHexLc(String obj) {
        // Halving turns hex characters into bytes, so an odd length drops the half byte; over 255
        // bytes the result has more than two digits.
        String hexLength = Integer.toHexString(obj.length() / 2);
        return hexLength.length() == 1 ? ("0" + hexLength) : hexLength;
    }

    public static int getDecLc(String apdu) {
        return Integer.parseInt(apdu.substring(8, 10), 16) * 2;
    }

    public static boolean isAid(String apdu) {
        return apdu != null && apdu.toUpperCase().startsWith(aidStartWith);
    }
}
