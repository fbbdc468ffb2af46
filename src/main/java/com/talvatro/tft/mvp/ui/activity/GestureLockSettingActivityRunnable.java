/*
 * Delayed reset that GestureLockSettingActivity.reset posts 400 ms after a request. It cancels the
 * setting gesture view's current task, then sets the hint to the reset tip string. Both steps run
 * on mHandler's thread, the main thread.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.R;

public class GestureLockSettingActivityRunnable implements Runnable {
    private final GestureLockSettingActivity activity;

    public GestureLockSettingActivityRunnable(GestureLockSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.settingGestureView.cancelTask();
        activity.tvSettingHint.setText(activity.getResources().getString(R.string.reset_gesture_password_tip));
    }
}
