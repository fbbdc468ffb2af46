package com.talvatro.tft.app.utils;

import android.text.TextUtils;

/**
 * Masks personal data before it is shown.
 */
public class SensitiveInfoUtils {

    private SensitiveInfoUtils() {
        throw new AssertionError();
    }

    /**
     * "13812345678" gives "138****5678"; numbers shorter than 7 digits come back as they are.
     */
    public static String maskPhoneNumber(String phoneNumber) {
        return mask(phoneNumber, 3, 4);
    }

    public static String maskMobile(String mobile) {
        return maskPhoneNumber(mobile);
    }

    /**
     * Only the last character shows: "张三丰" gives "**丰".
     */
    public static String maskRealname(String realName) {
        if (TextUtils.isEmpty(realName) || realName.length() < 2) {
            return realName;
        }
        return mask(realName, 0, 1);
    }

    /**
     * The first and the last four characters show: "510104199001011234" gives
     * "5*************1234".
     */
    public static String maskIdCardNumber(String idCardNumber) {
        return mask(idCardNumber, 1, 4);
    }

    private static String mask(String text, int keepStart, int keepEnd) {
        if (TextUtils.isEmpty(text) || text.length() <= keepStart + keepEnd) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text.length());
        sb.append(text, 0, keepStart);
        for (int i = keepStart; i < text.length() - keepEnd; i++) {
            sb.append('*');
        }
        sb.append(text, text.length() - keepEnd, text.length());
        return sb.toString();
    }
}
