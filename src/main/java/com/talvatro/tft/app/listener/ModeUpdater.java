package com.talvatro.tft.app.listener;

/**
 * A screen that can switch the app between its standard and its assist (simple) mode.
 */
public interface ModeUpdater {
    void switchToStandardMode();

    void switchToAssistMode();
}
