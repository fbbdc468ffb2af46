/*
 * Scales the text between start and end of a SpannableString by a factor, changing it in place and
 * returning the same object; for example, percent 1.5 draws that range at 150% size.
 */
package com.talvatro.tft.app.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

public class SpannableStringUtils {
    public static SpannableString setTextSize(SpannableString spannableString, int start, int end, float percent) {
        spannableString.setSpan(new RelativeSizeSpan(percent), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
