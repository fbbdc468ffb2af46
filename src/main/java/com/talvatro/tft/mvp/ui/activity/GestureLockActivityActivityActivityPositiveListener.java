/*
 * Positive-button listener for InputLoginPwdDialog that keeps the gesture login screen given at
 * construction; its onClick leaves the dialog and the screen unchanged.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.ui.widget.dialog.InputLoginPwdDialog;

public class GestureLockActivityActivityActivityPositiveListener implements InputLoginPwdDialog.OnPositiveClickListener {
    private final GestureLockActivityActivityActivity activity;

    public GestureLockActivityActivityActivityPositiveListener(GestureLockActivityActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(InputLoginPwdDialog inputLoginPwdDialog) {

    }
}
