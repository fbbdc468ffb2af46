/*
 * Holds fixed ARGB colours and sp text sizes as static fields for the keyboard's drawing; the
 * private constructor keeps the class from being instantiated.
 */
package com.lorvatix.mobile.sipkeyboard;

import android.graphics.Color;

/**
 * Colours (ARGB) and text sizes (sp) of the secure keyboard's drawing.
 */
public final class SipKeyboardAssets {

    public static final int BORDER_COLOR = Color.rgb(0xC8, 0xCC, 0xD2);
    public static final int COLOR_LIGHT_GRAY_1 = Color.rgb(0xF2, 0xF3, 0xF5);
    public static final int COLOR_LIGHT_GRAY_2 = Color.rgb(0xE1, 0xE3, 0xE6);
    public static final int COLOR_MID_GRAY_1 = Color.rgb(0x99, 0x99, 0x99);
    public static final int COLOR_DARK_GRAY = Color.rgb(0x33, 0x33, 0x33);
    public static final int COLOR_BLUE_2 = Color.rgb(0x18, 0x6E, 0xF8);
    /**
     * The only non-final field, a process-wide value any code can change.
     */
    public static int backgroundColor = Color.WHITE;
    public static final float SIZE_VALUE_1 = 16f;
    public static final float SIZE_VALUE_2 = 14f;

    private SipKeyboardAssets() {
    }
}
