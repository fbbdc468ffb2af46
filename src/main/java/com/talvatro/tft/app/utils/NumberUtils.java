package com.talvatro.tft.app.utils;

/**
 * Amounts shown to the user.
 */
public class NumberUtils {

    private NumberUtils() {
        throw new AssertionError();
    }

    /**
     * A fen amount as yuan with the unit: 1234 gives "12.34元".
     */
    public static String amount2AmountString(long fen) {
        return TFTUtils.parseAmount(fen) + "元";
    }

    public static String amount2AmountString(int fen) {
        return amount2AmountString((long) fen);
    }

    public static String amount2AmountString(String fen) {
        return TFTUtils.parseAmount(fen) + "元";
    }
}
