package com.lorvatix.mobile.sipkeyboard;

/**
 * Order of the keys of the secure keyboard; NONE keeps the usual order.
 */
public enum DisorderType {
    NONE
}
