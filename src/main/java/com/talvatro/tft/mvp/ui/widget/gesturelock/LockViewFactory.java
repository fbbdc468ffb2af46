package com.talvatro.tft.mvp.ui.widget.gesturelock;

/**
 * Makes the dots of a gesture lock.
 */
public interface LockViewFactory {
    ILockView newLockView();
}
