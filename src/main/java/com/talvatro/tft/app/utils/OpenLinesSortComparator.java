/*
 * Orders transit lines by lineName. Names that start with "地铁" are first cut down to their first
 * run of digits, and two numeric names compare by value. Other names are grouped by their first
 * character as other < digit < letter < Chinese. Two Chinese names compare with a Chinese
 * Collator, and any other pair in the same group compares with String.compareTo.
 */
package com.talvatro.tft.app.utils;

import com.talvatro.tft.mvp.model.entity.OpenLines;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OpenLinesSortComparator implements Comparator<OpenLines> {

    /**
     * Rank values: compare returns the difference of two ranks when the groups differ, so this
     * numeric order is the order across groups.
     */
    private final int TYPE_OHTER;
    private final int TYPE_DIGIT;
    private final int TYPE_LETTER;
    private final int TYPE_CHINESE;

    private String getSubLine(String subLine) {
        // Gives the first run of digits, so "地铁10号线" becomes "10"; a name with no digits is
        // returned whole.
        Pattern p = Pattern.compile("\\d+");
        Matcher m = p.matcher(subLine);
        String sub = subLine;
        if (m.find()) {
            sub = m.group(0);
        }
        return sub;
    }

    public OpenLinesSortComparator() {
        this.TYPE_OHTER = 1;
        this.TYPE_DIGIT = 2;
        this.TYPE_LETTER = 3;
        this.TYPE_CHINESE = 4;
    }

    @Override
    public int compare(OpenLines openLines1, OpenLines openLines2) {
        String f1Str = openLines1.lineName;
        String f2Str = openLines2.lineName;

        if (f1Str.startsWith("地铁")){
            f1Str = getSubLine(f1Str);
        }
        if (f2Str.startsWith("地铁")) {
            f2Str = getSubLine(f2Str);
        }
        if (TFTUtils.isNumber(f1Str) && TFTUtils.isNumber(f2Str)) {
            return Integer.parseInt(f1Str) - Integer.parseInt(f2Str);
        }

        String[] sourceStrArray = new String[2];
        sourceStrArray[0] = f1Str;
        sourceStrArray[1] = f2Str;
        char[] firstCharArray = new char[sourceStrArray.length];
        for (int i = 0; i < sourceStrArray.length; i++) {
            // Lowercasing lets uppercase first letters fall into the letter group; an empty name
            // throws StringIndexOutOfBoundsException here.
            firstCharArray[i] = sourceStrArray[i].toLowerCase().charAt(0);
        }
        int[] typeArray = new int[firstCharArray.length];
        String[] firstCharStrArray = new String[firstCharArray.length];
        for (int i = 0; i < firstCharArray.length; i++) {
            firstCharStrArray[i] = sourceStrArray[i].substring(0, 1);
        }

        for (int i = 0; i < firstCharStrArray.length; i++) {
            // The Chinese test uses the first character as a one-character string, limited to the
            // CJK range written in the pattern.
            if (firstCharStrArray[i].matches("[\\u4e00-\\u9fbb]+")) {
                typeArray[i] = TYPE_CHINESE;
            } else {
                if (firstCharArray[i] >= 'a' && firstCharArray[i] <= 'z') {
                    typeArray[i] = TYPE_LETTER;
                } else {
                    if (firstCharArray[i] >= '0' && firstCharArray[i] <= '9') {
                        typeArray[i] = TYPE_DIGIT;
                    } else {
                        typeArray[i] = TYPE_OHTER;
                    }
                }
            }
        }
        if (typeArray[0] == TYPE_CHINESE && typeArray[1] == TYPE_CHINESE) {
            Collator collator = Collator.getInstance(Locale.CHINESE);
            return collator.compare(f1Str, f2Str);

        } else if (typeArray[0] == typeArray[1]) {
            return f1Str.compareTo(f2Str);
        } else {
            // For example "B1" against "环线" gives letter 3 minus Chinese 4 = -1, so B1 sorts
            // first.
            return typeArray[0] - typeArray[1];
        }
    }

}
