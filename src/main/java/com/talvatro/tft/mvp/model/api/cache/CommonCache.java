/*
 * Declares a string key-value store: save, read or remove one entry, or clear everything.
 */
package com.talvatro.tft.mvp.model.api.cache;

public interface CommonCache {
    void saveString(final String key, final String value);

    String getString(final String key);

    void remove(final String key);

    void clear();
}
