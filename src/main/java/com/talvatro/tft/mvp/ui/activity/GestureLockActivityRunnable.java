/*
 * Runnable holding the first gesture lock screen; its run body is empty, so posting it changes
 * nothing.
 */
package com.talvatro.tft.mvp.ui.activity;

public class GestureLockActivityRunnable implements Runnable {
    private final GestureLockActivity activity;

    public GestureLockActivityRunnable(GestureLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

    }
}
