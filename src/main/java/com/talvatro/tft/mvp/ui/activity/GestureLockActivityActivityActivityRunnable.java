/*
 * Delayed task that the login screen's resetGesture posts for 700 ms later; it calls cancelTask on
 * the gesture view, skipping the call once unbind has set that field to null.
 */
package com.talvatro.tft.mvp.ui.activity;

public class GestureLockActivityActivityActivityRunnable implements Runnable {
    private final GestureLockActivityActivityActivity activity;

    public GestureLockActivityActivityActivityRunnable(GestureLockActivityActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.gestureView != null) {
            activity.gestureView.cancelTask();
        }
    }
}
