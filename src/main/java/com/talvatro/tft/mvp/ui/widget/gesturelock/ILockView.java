package com.talvatro.tft.mvp.ui.widget.gesturelock;

/**
 * One dot of a gesture lock, as a LockViewFactory makes it.
 */
public interface ILockView {
}
