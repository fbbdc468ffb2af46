/*
 * Formats a taxpayer ID for display by grouping it into space-separated blocks of four characters,
 * and strips every whitespace character back out for the raw value.
 */
package com.talvatro.tft.app.utils;

/**
 * <h1>税号工具类</h1>
 */
public class TaxpayerIdUtils {

    private TaxpayerIdUtils() {
    }

    public static String addDecorator(String source) {
        if (StringUtil.isEmpty(source)) {
            return "";
        }
        source = source.replaceAll("\\s", "");
        // Whitespace is removed first so that old spaces do not shift the grouping. A space
        // follows each run of four characters unless the run ends the string: "ABCDEFGHIJ" becomes
        // "ABCD EFGH IJ", and "ABCDEFGH" gets no trailing space.
        return source.replaceAll(".{4}(?!$)", "$0 ");
    }

    public static String removeDecorator(String source) {
        if (StringUtil.isEmpty(source)) {
            return "";
        }
        source = source.replaceAll("\\s", "");
        return source;
    }
}
