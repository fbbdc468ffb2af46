package com.jalbenex.pay.utils;

import android.text.TextUtils;

/**
 * Texts shown for bank cards and payment codes.
 */
public class TFCardStringUtil {

    /**
     * Bank name, card kind and the last four digits, e.g. "招商银行储蓄卡(1234)". Card type 2 is a
     * credit card, any other a debit card. Without a number only the name and kind are shown.
     */
    public static String getCardTitle(String bankName, int cardType, String cardNo) {
        StringBuilder sb = new StringBuilder(bankName == null ? "" : bankName);
        sb.append(cardType == 2 ? "信用卡" : "储蓄卡");
        if (!TextUtils.isEmpty(cardNo)) {
            String tail = cardNo.length() > 4 ? cardNo.substring(cardNo.length() - 4) : cardNo;
            sb.append('(').append(tail).append(')');
        }
        return sb.toString();
    }

    /**
     * The payment code under the barcode: only the first and the last four digits are readable,
     * in groups of four, e.g. "2851 **** **** 6789". Short codes are shown as they are.
     */
    public static String getCardHintNum(String qrNo) {
        if (TextUtils.isEmpty(qrNo) || qrNo.length() <= 8) {
            return qrNo == null ? "" : qrNo;
        }
        StringBuilder sb = new StringBuilder();
        int len = qrNo.length();
        for (int i = 0; i < len; i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(i < 4 || i >= len - 4 ? qrNo.charAt(i) : '*');
        }
        return sb.toString();
    }
}
