/*
 * Positive-button listener for a CommonDialog that keeps the gesture login screen passed to its
 * constructor; its onClick neither dismisses the dialog nor touches the screen.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;

public class GestureLockActivityActivityActivityCommonDialogListener implements CommonDialog.OnPositiveClickListener {
    private final GestureLockActivityActivityActivity activity;

    public GestureLockActivityActivityActivityCommonDialogListener(GestureLockActivityActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommonDialog commonDialog) {

    }
}
