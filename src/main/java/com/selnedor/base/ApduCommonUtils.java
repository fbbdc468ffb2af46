/*
 * Builds SELECT commands from hex AIDs and parses them back, using the same header-plus-Lc layout:
 * four header bytes, one Lc byte, then the AID.
 */
package com.selnedor.base;

/**
 * 类描述：Apdu数据处理类
 */
public class ApduCommonUtils {

    /**
     * 将aid转为SELECT指令
     */
    public static String aidToAPDU(String aid) {
        return "00A40400" + getHexLc(aid) + aid;
    }

    /**
     * 将apdu转为aid
     */
    public static String apduToAID(String apdu) {
        // The command prefix is not checked, so any string of 10 or more chars is parsed.
        if (apdu == null || apdu.length() < 10) {
            return null;
        }
        String lcStr = apdu.substring(8, 10);
        int lc = Integer.parseInt(lcStr, 16);
        // Lc counts bytes, so it is doubled to get characters: "00A4040002A000" returns "A000".
        return apdu.substring(10, 10 + lc * 2);
    }

    /**
     * 计算lc
     */
    public static String getHexLc(String aid) {
        String lcStr = Integer.toHexString(aid.length() / 2);
        if (lcStr.length() == 1) {
            lcStr = "0" + lcStr;
        }
        return lcStr;
    }

    /**
     * 是否是SELECT命令
     */
    public static boolean isSelectCommand(String apdu) {
        // Only these two exact case forms match, and a null apdu throws.
        return apdu.startsWith("00A404") || apdu.startsWith("00a404");
    }
}
