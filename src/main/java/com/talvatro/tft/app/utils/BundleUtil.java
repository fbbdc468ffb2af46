package com.talvatro.tft.app.utils;

import android.os.Bundle;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

/**
 * Puts a value of a parsed route parameter into a Bundle under its own type.
 */
public class BundleUtil {

    private BundleUtil() {
        throw new AssertionError();
    }

    /**
     * Strings, numbers and booleans go in as themselves; JSON objects and arrays as their JSON
     * text (the screens read them with getString); other Parcelables and Serializables as such.
     *
     * @throws IllegalArgumentException for a value a Bundle can't hold
     */
    public static void putObjectToBundle(String key, Object value, Bundle bundle) {
        if (value == null || value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof Short) {
            bundle.putShort(key, (Short) value);
        } else if (value instanceof Byte) {
            bundle.putByte(key, (Byte) value);
        } else if (value instanceof Character) {
            bundle.putChar(key, (Character) value);
        } else if (value instanceof CharSequence) {
            bundle.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Map || value instanceof Collection) {
            bundle.putString(key, JSON.toJSONString(value));
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else {
            throw new IllegalArgumentException("can't put " + value.getClass().getName() + " into a Bundle: " + key);
        }
    }
}
