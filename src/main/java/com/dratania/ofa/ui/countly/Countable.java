package com.dratania.ofa.ui.countly;

/**
 * A view whose clicks are counted under a key ("Screen_field").
 */
public interface Countable {
    void setCountkey(String countKey);
}
