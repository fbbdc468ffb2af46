package com.misarel.safekb.api;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import com.misarel.safekb.sec.SafeKBCrypter;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * The attributes of one secure field, read by name from its layout attributes (any namespace) or
 * from a map of updates:
 * <ul>
 * <li>maxlen (or android:maxLength): most characters, default 32;</li>
 * <li>echo: show the typed characters (default), or a dot for each; android:password or a password
 * android:inputType turn it off;</li>
 * <li>keyboardType: 0 letters (with symbols and digits), 1 symbols, 2 digits only; a number or phone
 * android:inputType gives 2;</li>
 * <li>style: 0 title bar with a hide button, 1 title bar only, 2 no title bar;</li>
 * <li>cancelable: the back key closes the keyboard (default true);</li>
 * <li>volume: key-press sound volume 0..1, default 0 (silent).</li>
 * </ul>
 * It also keeps the field's keyseed, the seed of the keyboard's internal cipher.
 */
public class ViewAttr {

    private static final SecureRandom RANDOM = new SecureRandom();

    private int maxlen = 32;
    private boolean echo = true;
    private int keyboardType;
    private int style;
    private boolean cancelable = true;
    private float volume;
    private long keyseed = RANDOM.nextLong();

    /** The layout attributes by name (without namespace). */
    public static Map map(AttributeSet attrs) {
        Map<String, Object> values = new HashMap<>();
        if (attrs == null) {
            return values;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String value = attrs.getAttributeValue(i);
            if (value != null) {
                values.put(attrs.getAttributeName(i), value);
            }
        }
        return values;
    }

    /** Takes the attributes in values; reset first goes back to the defaults. */
    public void initialize(Context context, Map values, boolean reset) {
        if (reset) {
            maxlen = 32;
            echo = true;
            keyboardType = 0;
            style = 0;
            cancelable = true;
            volume = 0f;
        }
        if (values == null) {
            return;
        }
        Object inputType = values.get("inputType");
        if (inputType != null) {
            int type = toInt(inputType, InputType.TYPE_CLASS_TEXT);
            int kind = type & InputType.TYPE_MASK_CLASS;
            int variation = type & InputType.TYPE_MASK_VARIATION;
            if (kind == InputType.TYPE_CLASS_NUMBER || kind == InputType.TYPE_CLASS_PHONE) {
                keyboardType = 2;
            }
            if ((kind == InputType.TYPE_CLASS_TEXT && (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                    || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD))
                    || (kind == InputType.TYPE_CLASS_NUMBER && variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
                echo = false;
            }
        }
        if (values.containsKey("password")) {
            echo = !toBoolean(values.get("password"), false);
        }
        if (values.containsKey("maxLength")) {
            maxlen = Math.max(1, toInt(values.get("maxLength"), maxlen));
        }
        if (values.containsKey("maxlen")) {
            maxlen = Math.max(1, toInt(values.get("maxlen"), maxlen));
        }
        if (values.containsKey("echo")) {
            echo = toBoolean(values.get("echo"), echo);
        }
        if (values.containsKey("keyboardType")) {
            keyboardType = Math.max(0, Math.min(2, toInt(values.get("keyboardType"), keyboardType)));
        }
        if (values.containsKey("style")) {
            style = Math.max(0, Math.min(2, toInt(values.get("style"), style)));
        }
        if (values.containsKey("cancelable")) {
            cancelable = toBoolean(values.get("cancelable"), cancelable);
        }
        if (values.containsKey("volume")) {
            volume = Math.max(0f, Math.min(1f, toFloat(values.get("volume"), volume)));
        }
    }

    private static int toInt(Object value, int fallback) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return Integer.decode(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static float toFloat(Object value, float fallback) {
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        try {
            return Float.parseFloat(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean toBoolean(Object value, boolean fallback) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        String text = String.valueOf(value).trim();
        if ("true".equalsIgnoreCase(text) || "1".equals(text)) {
            return true;
        }
        if ("false".equalsIgnoreCase(text) || "0".equals(text)) {
            return false;
        }
        return fallback;
    }

    public int maxlen() {
        return maxlen;
    }

    public boolean echo() {
        return echo;
    }

    public int keyboardType() {
        return keyboardType;
    }

    public int style() {
        return style;
    }

    public boolean cancelable() {
        return cancelable;
    }

    public float volume() {
        return volume;
    }

    public long keyseed() {
        return keyseed;
    }

    /** Moves a cipher text to a new keyseed and returns it; the old seed is then forgotten. */
    public String flushKeyseed(String cipherText) {
        long next = RANDOM.nextLong();
        String moved = SafeKBCrypter.internalExchange(cipherText, keyseed, next);
        keyseed = next;
        return moved;
    }

    @Override
    public String toString() {
        return "ViewAttr{maxlen=" + maxlen + ", echo=" + echo + ", keyboardType=" + keyboardType + ", style=" + style
                + ", cancelable=" + cancelable + ", volume=" + volume + "}";
    }
}
