/*
 * Checks password strings for weak patterns: only digits, digits in a run, all characters the
 * same, or one string inside another. isContinuousNumber relies on transDigitStringToInt, which
 * itself accepts only strings that isNumberic passes.
 */
package com.talvatro.tft.app.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 密码校验util
 */
public class PwdUtil {


    /**
     * @return 是否全为数字
     */

    public static boolean isNumberic(String nbStr) {
        if (TextUtils.isEmpty(nbStr)) {
            return false;
        }
        // matches() must cover the whole string, so any non-digit character fails it; the empty
        // case is already excluded above.
        Pattern pattern = Pattern.compile("[0-9]*");
        if (pattern.matcher(nbStr).matches() == false) {
            return false;
        }
        return true;
    }

    /**
     * @return 是否为连续的数字
     */
    public static boolean isContinuousNumber(String psd) {
        // Non-digit input gives null from the conversion and so returns false.
        if (TextUtils.isEmpty(psd)) {
            return false;
        }
        int[] intTrans = transDigitStringToInt(psd);
        if (intTrans == null) {
            return false;
        }
        // 连续增加还是 连续减少
        int isLowOrRise = 1;
        // The first step must be +1 or -1, and each later step must equal the previous one. "1234"
        // and "4321" pass, "1243" fails, and a single digit passes because the loop never runs.
        for (int i = 0; i < intTrans.length - 1; i++) {
            int add = intTrans[i + 1] - intTrans[i];
            if (i == 0) {
                if (Math.abs(add) != 1) {
                    return false;
                }
            } else if (add != isLowOrRise) {
                return false;
            }
            isLowOrRise = add;
        }
        return true;
    }

    /**
     * @param str 校验密码 是否所有字符都相同
     */
    public static boolean isPwdElementSame(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        // Each element from the split is compared with the first; for example "aaaa" returns true.
        String[] stringArray = StringUtil.toStringArray(str);
        String oneCharString = stringArray[0];
        for (String stringChar : stringArray) {
            if (!stringChar.equals(oneCharString)) {
                return false;
            }
        }
        return true;
    }

    public static boolean iscontain(String smallStr, String largeStr) {
        // An empty smallStr is contained in any string and returns true; a null argument throws
        // NullPointerException.
        if (largeStr.contains(smallStr)) {
            return true;
        }
        return false;
    }

    public static int[] transDigitStringToInt(String psd) {
        boolean digit = isNumberic(psd);
        if (!digit) {
            return null;
        }
        String[] stringArray = StringUtil.toStringArray(psd);
        // Sized from the string's length, one slot for each digit, and returns null for anything
        // but digits.
        int[] arrayInt = new int[psd.length()];
        for (int i = 0; i < stringArray.length; i++) {
            String charString = stringArray[i];
            try {
                arrayInt[i] = Integer.parseInt(charString);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return arrayInt;
    }
}
