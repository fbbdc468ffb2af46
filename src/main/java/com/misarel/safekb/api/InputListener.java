package com.misarel.safekb.api;

/**
 * Told after every change the secure keyboard makes to a field: the field's cipher text (never the
 * plain text), the text the field shows, its length and the field's maximum length.
 */
public interface InputListener {
    void onInputChanged(CharSequence cipherText, CharSequence shownText, int length, int maxLength);
}
