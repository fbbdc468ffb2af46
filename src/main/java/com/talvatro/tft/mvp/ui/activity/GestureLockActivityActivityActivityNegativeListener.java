/*
 * Negative-button listener for InputLoginPwdDialog that keeps the gesture login screen given at
 * construction; its onClick leaves the dialog and the screen unchanged.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.ui.widget.dialog.InputLoginPwdDialog;

public class GestureLockActivityActivityActivityNegativeListener implements InputLoginPwdDialog.OnNegativeClickListener {
    private final GestureLockActivityActivityActivity activity;

    public GestureLockActivityActivityActivityNegativeListener(GestureLockActivityActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(InputLoginPwdDialog inputLoginPwdDialog) {

    }
}
