/*
 * OnLockVerifyListener bound to the gesture login screen whose three callbacks have empty bodies.
 * Selection, a finished gesture and the try boundary have no effect through it; the screen's
 * initEvents installs its own listener instead.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.ui.widget.gesturelock.GestureLockLayout;

public class GestureLockActivityActivityActivityVerifyListener implements GestureLockLayout.OnLockVerifyListener {
    private final GestureLockActivityActivityActivity activity;

    public GestureLockActivityActivityActivityVerifyListener(GestureLockActivityActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGestureSelected(int id) {

    }

    @Override
    public void onGestureFinished(boolean isMatched, int selectId) {

    }

    @Override
    public void onGestureTryTimesBoundary() {

    }
}
