/*
 * Builds SELECT-by-AID commands as hex strings, pulls the AID back out of them, and sends lists of
 * Capdu commands through a SmartCard. Each send goes from sendAPDU(list) to sendAPDU(single) to
 * transmitAPDU, then toApduBean splits the reply into data and a four-hex-digit status word.
 * checkRapdu compares that status word with the one the Capdu expects, and the list sender can
 * stop at the first mismatch.
 */
package com.mellebex.tsm.utils;

import android.text.TextUtils;

import com.mellebex.tsm.bean.se.Capdu;
import com.mellebex.tsm.bean.se.Rapdu;
import com.selnedor.base.SmartCard;

import java.util.ArrayList;
import java.util.List;

/**
 * APDU工具类。
 */

public class ApduCommonUtils {
    /**
     * Public and not final, so changing it changes both the prefix aidToAPDU writes and the prefix
     * isAid accepts.
     */
    public static String aidStartWith = "00A40400";


    /**
     * aid转化为apdu
     */
    public static String aidToAPDU(String aid) {
        // Example: aid "A0000003" is 8 hex chars, so Lc is "04" and the result is
        // "00A4040004A0000003".
        return aidStartWith + createHexLc(aid) + aid;
    }

    /**
     * 创建lc
     */
    public static String createHexLc(String aid) {
        // Lc is the byte count, which is half the hex length because two hex digits encode one
        // byte; a single digit is left-padded, so 5 bytes gives "05".
        String lc = Integer.toHexString(aid.length() / 2);
        if (lc.length() == 1) {
            lc = "0" + lc;
        }
        return lc;
    }

    /**
     * APDU转换为AID,只查询开头为00A40400得AID
     */
    public static String apduToAid(String apdu) {
        if (isAid(apdu)) {
            // The 8-char header plus the 2-char Lc plus at least 4 more chars are needed; anything
            // shorter returns null.
            if (apdu.length() < 14) {
                return null;
            }
            // Returns characters, not bytes; an Lc that is not hex throws NumberFormatException,
            // and an Lc longer than the data makes substring throw.
            int lc = getDecLc(apdu);
            // The AID starts right after the 10-char header: "00A4040004A0000003" has Lc 04, so 8
            // chars are taken and "A0000003" is returned in its original case.
            return apdu.substring(10, 10 + lc);
        } else {
            return null;
        }
    }

    /**
     * 获取lc
     */
    public static int getDecLc(String apdu) {
        String lc = apdu.substring(8, 10);
        int decLc = Integer.parseInt(lc, 16);
        return decLc * 2;
    }

    /**
     * 查找是否是aid
     */
    public static boolean isAid(String apdu) {
        if (apdu != null) {
            // Uppercasing makes the prefix check case-insensitive; null returns false.
            return apdu.toUpperCase().startsWith(aidStartWith);
        } else {
            return false;
        }
    }

    /**
     * 连续发送一组APDU
     *
     * @param smartCard      传入操作模块
     * @param capduList      传入一组APDU指令
     * @param sendInErrorEnd 当遇到异常时停止发送
     * @return 返回可传输的实体
     */
    public static List<Rapdu> sendAPDU(SmartCard smartCard, List<Capdu> capduList, boolean sendInErrorEnd) {
        // A null list gives null, and an empty list gives an empty list.
        if (capduList == null) {
            return null;
        }
        List<Rapdu> rapduList = new ArrayList<>();
        for (Capdu capdu : capduList) {
            Rapdu rapdu = sendAPDU(smartCard, capdu);
            // A null response is still added, so positions in the result follow the input order.
            rapduList.add(rapdu);
            //判断是否异常SW，是否停止发送后续的APDU
            if (sendInErrorEnd) {
                // Only with sendInErrorEnd set do a null reply or an unexpected SW stop the loop;
                // the failing response is already in the list as its last entry.
                if (rapdu != null && checkRapdu(capdu.getSw(), rapdu.getSw())) {
                    //正常SW，继续发送
                } else {
                    //异常SW，停止发送
                    return rapduList;
                }
            }
        }
        return rapduList;
    }

    /**
     * 发送单条APDU
     *
     * @param smartCard 传入操作模块
     * @param capdu     传入单条APDU指令
     * @return 返回可传输的实体
     */
    public static Rapdu sendAPDU(SmartCard smartCard, Capdu capdu) {
        // The command's index is copied into the response so callers can match replies to
        // commands.
        String rapduStr = smartCard.transmitAPDU(capdu.getCpadu());
        if (rapduStr != null) {
            return toApduBean(rapduStr, capdu.getIndex());
        } else {
            return null;
        }
    }

    /**
     * 将引信返回值转化为Rapdu实体类
     *
     * @param rapdu 引信模块传递回来的
     * @param index 需要携带的下表
     * @return 转化完成的Rapdu实体类
     */
    private static Rapdu toApduBean(String rapdu, int index) {
        // The last 4 hex chars are SW1SW2: "6F1A9000" gives data "6F1A" and sw "9000"; exactly 4
        // chars give empty data.
        if (rapdu.length() >= 4) {
            String rapduDate = rapdu.substring(0, rapdu.length() - 4);
            String sw = rapdu.substring(rapdu.length() - 4, rapdu.length());
            Rapdu rapdu1 = new Rapdu();
            rapdu1.setIndex(index);
            rapdu1.setRapdu(rapduDate);
            rapdu1.setSw(sw);
            return rapdu1;
        } else {
            return null;
        }
    }

    /**
     * 检查SW是否符合预期
     *
     * @param eSw 预期sw
     * @param sw  返回sw
     * @return true 正常
     */
    public static boolean checkRapdu(String eSw, String sw) {
        // An empty or too-short SW always fails, whatever is expected.
        if (TextUtils.isEmpty(sw) || sw.length() < 4) {
            return false;
        } else if (TextUtils.isEmpty(eSw)) {
            // With no expected SW, only "9000" passes, in a case-sensitive comparison.
            if (sw.equals("9000")) {
                return true;
            } else {
                return false;
            }
        } else {
            // A substring test, so eSw can hold several accepted codes in one string, such as
            // "9000 6A82".
            if (eSw.contains(sw)) {
                return true;
            } else {
                return false;
            }
        }
    }
}
