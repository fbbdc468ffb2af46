/*
 * LockViewFactory tied to the gesture setting screen; newLockView returns null on every call, so a
 * layout using it gets no ILockView from this factory.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.ui.widget.gesturelock.ILockView;
import com.talvatro.tft.mvp.ui.widget.gesturelock.LockViewFactory;

public class GestureLockSettingActivityLockViewFactory implements LockViewFactory {
    private final GestureLockSettingActivity activity;

    public GestureLockSettingActivityLockViewFactory(GestureLockSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public ILockView newLockView() {
        return null;
    }
}
