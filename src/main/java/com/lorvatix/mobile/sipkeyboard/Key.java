package com.lorvatix.mobile.sipkeyboard;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * One key of a SipKeyboardLayout: its code (the character for a character key, a negative code for
 * a function key), its place in the layout, and what is drawn on it (text, or the name of an icon).
 */
public class Key {

    /** Function keys: delete and done. */
    public static final int CODE_DELETE = -5;
    public static final int CODE_DONE = -3;
    /** A key without function (an empty place). */
    public static final int CODE_NONE = 0;

    private final int code;
    private final String text;
    private final String iconName;
    private final float x;
    private final float y;
    private final float width;
    private final float height;
    private final float textSizeSp;

    public Key(int code, String text, String iconName, float x, float y, float width, float height, float textSizeSp) {
        this.code = code;
        this.text = text;
        this.iconName = iconName;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.textSizeSp = textSizeSp;
    }

    public int getCode() {
        return code;
    }

    /** The text drawn on the key, or null. */
    public String getText() {
        return text;
    }

    /** A ready icon of the key; the keys here name their icons instead (see getLabel(boolean, boolean)). */
    public Drawable getLabel(boolean popupEnabled) {
        return null;
    }

    /** The name of the key's icon, or null for a text key. */
    public String getLabel(boolean popupEnabled, boolean shifted) {
        return iconName;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public boolean contains(float px, float py) {
        return px >= x && px < x + width && py >= y && py < y + height;
    }

    public float getTextSizeDp() {
        return textSizeSp;
    }

    public float getTextSize(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, context.getResources().getDisplayMetrics());
    }

    public Typeface getTypeface() {
        return Typeface.DEFAULT;
    }

    public int getActiveTextColor() {
        return SipKeyboardAssets.COLOR_BLUE_2;
    }

    public int getInactiveTextColor() {
        return SipKeyboardAssets.COLOR_DARK_GRAY;
    }

    /** 0..255. */
    public int getAlpha() {
        return 0xFF;
    }
}
