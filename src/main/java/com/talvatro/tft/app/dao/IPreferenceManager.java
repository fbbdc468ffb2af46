/*
 * Key-value preference store contract: typed put overloads paired with get overloads that each
 * take a default value, plus object reads by reflective Type or Class, and a method that clears
 * everything.
 */
package com.talvatro.tft.app.dao;

import java.lang.reflect.Type;

public interface IPreferenceManager {
    void put(String key, int value);

    void put(String key, long value);

    void put(String key, float value);

    void put(String key, String value);

    void put(String key, boolean value);

    void put(String key, Object value);

    int get(String key, int defaultValue);

    long get(String key, long defaultValue);

    float get(String key, float defaultValue);

    String get(String key, String defaultValue);

    boolean get(String key, boolean defaultValue);

    Object getObject(String key, Type type);

    <T> T getObject(String key, Class<T> valueType);

    void clearAll();
}
