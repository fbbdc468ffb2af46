package com.lorvatix.mobile.sipkeyboard;

/**
 * Kinds of the secure keyboard: the number pad.
 */
public enum SIPKeyboardType {
    SIP_KEYBOARD_TYPE_NUMBER
}
