/*
 * LockViewFactory tied to the first gesture lock screen; newLockView returns null on every call,
 * so callers get no ILockView from it.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.ui.widget.gesturelock.ILockView;
import com.talvatro.tft.mvp.ui.widget.gesturelock.LockViewFactory;

public class GestureLockActivityLockViewFactory implements LockViewFactory {
    private final GestureLockActivity activity;

    public GestureLockActivityLockViewFactory(GestureLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public ILockView newLockView() {
        return null;
    }
}
