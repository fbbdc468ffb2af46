package com.talvatro.tft.app.utils;

import android.widget.EditText;

/**
 * Formatting of what is typed into edit texts.
 */
public class EditTextUtils {

    private EditTextUtils() {
        throw new AssertionError();
    }

    /**
     * Groups a mobile number as typed into 3-4-4 ("138 1234 5678", 13 characters when complete),
     * writes the grouped text back into the edit text when it differs, and returns it.
     */
    public static String addSpaceingForPhoneNumber(String text, EditText editText) {
        String digits = text == null ? "" : text.replaceAll("\\D", "");
        if (digits.length() > 11) {
            digits = digits.substring(0, 11);
        }
        StringBuilder sb = new StringBuilder(13);
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        String formatted = sb.toString();
        if (editText != null && !formatted.equals(editText.getText().toString())) {
            editText.setText(formatted);
        }
        return formatted;
    }
}
