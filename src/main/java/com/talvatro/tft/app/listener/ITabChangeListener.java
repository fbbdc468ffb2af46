package com.talvatro.tft.app.listener;

/**
 * A main-screen tab told before the bottom bar switches to it.
 */
public interface ITabChangeListener {
    void onTabPreChange();
}
