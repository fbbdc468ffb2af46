package com.misarel.safekb.api;

import android.text.Editable;
import android.text.Selection;

/**
 * Selection helpers of the secure keyboard.
 */
public final class UiHelper {

    private UiHelper() {
    }

    /** Whether start..end is a selection inside text (a caret when start == end). */
    public static boolean isSelectionValid(CharSequence text, int start, int end) {
        int length = text == null ? 0 : text.length();
        return start >= 0 && end >= start && end <= length;
    }

    /** Selects start..end, each clamped into the text. */
    public static void setSelection(Editable text, int start, int end) {
        int length = text.length();
        int s = Math.max(0, Math.min(start, length));
        int e = Math.max(s, Math.min(end, length));
        Selection.setSelection(text, s, e);
    }

    /** Puts the caret at index, clamped into the text. */
    public static void setSelection(Editable text, int index) {
        setSelection(text, index, index);
    }
}
