/*
 * OnLockVerifyListener bound to the first gesture lock screen; its selection, finish and
 * try-boundary callbacks have empty bodies, so gestures reported through it cause no effect.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.ui.widget.gesturelock.GestureLockLayout;

public class GestureLockActivityVerifyListener implements GestureLockLayout.OnLockVerifyListener {
    private final GestureLockActivity activity;

    public GestureLockActivityVerifyListener(GestureLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGestureSelected(int id) {

    }

    @Override
    public void onGestureFinished(boolean isMatched, int selectSize) {

    }

    @Override
    public void onGestureTryTimesBoundary() {

    }
}
