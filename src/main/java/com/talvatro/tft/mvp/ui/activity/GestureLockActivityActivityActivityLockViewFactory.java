/*
 * LockViewFactory tied to the gesture login screen; newLockView returns null on every call, so a
 * layout using this factory gets no ILockView from it.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.ui.widget.gesturelock.ILockView;
import com.talvatro.tft.mvp.ui.widget.gesturelock.LockViewFactory;

public class GestureLockActivityActivityActivityLockViewFactory implements LockViewFactory {
    private final GestureLockActivityActivityActivity activity;

    public GestureLockActivityActivityActivityLockViewFactory(GestureLockActivityActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public ILockView newLockView() {
        return null;
    }
}
