package com.talvatro.tft.app.utils;

import android.text.TextUtils;

/**
 * Bank card number checks.
 */
public class BankCardUtils {

    private BankCardUtils() {
        throw new AssertionError();
    }

    /**
     * 15 to 19 digits (spaces allowed) whose last digit is the Luhn check digit of the rest.
     */
    public static boolean checkBankCard(String cardNumber) {
        if (TextUtils.isEmpty(cardNumber)) {
            return false;
        }
        String digits = cardNumber.replace(" ", "");
        if (digits.length() < 15 || digits.length() > 19 || !TextUtils.isDigitsOnly(digits)) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubleIt) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }
}
