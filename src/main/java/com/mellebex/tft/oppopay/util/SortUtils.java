package com.mellebex.tft.oppopay.util;

import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the text the OPPO wallet requests are signed over.
 */
public class SortUtils {

    /**
     * The entries in key order as key=value joined with '&', e.g. {b=2, a=1} gives "a=1&b=2".
     * Entries without a value are left out.
     */
    public static String sortMapByKey(Map<String, Object> map) {
        StringBuilder sb = new StringBuilder();
        if (map == null) {
            return "";
        }
        for (Map.Entry<String, Object> entry : new TreeMap<>(map).entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
