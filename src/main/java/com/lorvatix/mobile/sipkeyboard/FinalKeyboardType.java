package com.lorvatix.mobile.sipkeyboard;

/**
 * The layout a SipKeyboardLayout draws: the number pad, or the complete (letter) keyboard.
 */
public enum FinalKeyboardType {
    NUMBER, COMPLETE_KEYBOARD2_LETTER
}
