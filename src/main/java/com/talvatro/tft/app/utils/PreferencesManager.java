/*
 * Stores settings in one private SharedPreferences file, opened in the constructor. Primitives and
 * strings go in as themselves, and other objects as Gson JSON strings. Reads never throw for a
 * wrongly typed value: they fall back to the given default, and object reads fall back to null.
 * Every write is applied asynchronously, so reads see it at once, though it may reach disk later.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.app.dao.IPreferenceManager;

import java.lang.reflect.Type;

/**
 * IPreferenceManager over one SharedPreferences file (named by SPName, or given by name).
 * Objects are stored as their Gson JSON and read back as the type asked for.
 */
public class PreferencesManager implements IPreferenceManager {

    /**
     * The file the gesture lock keeps each user's pattern in, under the user id.
     */
    public static final String PREFERENCE_NAME = "tft_gesture_lock_preferences";

    /**
     * One Gson instance serves every instance and key, since it keeps no state between calls.
     */
    private static final Gson GSON = new Gson();

    private final SharedPreferences mPreferences;

    public PreferencesManager(SPName name) {
        // SPName's mName is the file name, which is opened through the app-wide context.
        this(ContextUtils.obtainContext(), name.mName);
    }

    public PreferencesManager(Context context, String name) {
        // Taking the application context keeps the preferences from holding an activity.
        mPreferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public void put(String key, int value) {
        // apply writes to memory now and to disk in the background, and it reports no failure.
        mPreferences.edit().putInt(key, value).apply();
    }

    @Override
    public void put(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    @Override
    public void put(String key, float value) {
        mPreferences.edit().putFloat(key, value).apply();
    }

    @Override
    public void put(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    @Override
    public void put(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Stored as JSON; null removes the key.
     */
    @Override
    public void put(String key, Object value) {
        if (value == null) {
            mPreferences.edit().remove(key).apply();
        } else {
            // The JSON is kept as a plain string, so get with a String default returns it
            // unparsed.
            mPreferences.edit().putString(key, GSON.toJson(value)).apply();
        }
    }

    /*
     * A value stored under the key with another type reads as the default.
     */

    @Override
    public int get(String key, int defaultValue) {
        try {
            // getInt throws ClassCastException when the key holds, for example, a string; that
            // case returns the default.
            return mPreferences.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    @Override
    public long get(String key, long defaultValue) {
        try {
            return mPreferences.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    @Override
    public float get(String key, float defaultValue) {
        try {
            return mPreferences.getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    @Override
    public String get(String key, String defaultValue) {
        try {
            return mPreferences.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    @Override
    public boolean get(String key, boolean defaultValue) {
        try {
            return mPreferences.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /**
     * Null when the key is missing or its JSON doesn't fit the type.
     */
    @Override
    public Object getObject(String key, Type type) {
        // Goes through the String get, so a key holding a non-string value also reads as null
        // here.
        String json = get(key, (String) null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            // Gson's parse errors are runtime exceptions; catching Exception turns them into null.
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public <T> T getObject(String key, Class<T> valueType) {
        String json = get(key, (String) null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, valueType);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isKeyExists(String key) {
        // True for a key of any stored type, even one whose get would fall back to the default.
        return mPreferences.contains(key);
    }

    public void clearPreference(String key) {
        mPreferences.edit().remove(key).apply();
    }

    @Override
    public void clearAll() {
        // Empties this whole file, not only the keys this class wrote.
        mPreferences.edit().clear().apply();
    }
}
