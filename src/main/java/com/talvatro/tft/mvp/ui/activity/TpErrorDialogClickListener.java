/*
 * Handles the two buttons of the give-up dialog on the password screen: both dismiss the dialog,
 * and only the right one also ends the password flow through the activity's killMyself.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.ui.widget.dialog.TpError1Dialog;

public class TpErrorDialogClickListener implements TpError1Dialog.OnClickListener {
    private final TpError1Dialog dialog;
    private final NewSetTpInputNewPwdActivity activity;

    public TpErrorDialogClickListener(NewSetTpInputNewPwdActivity activity, TpError1Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onLeftClick() {
        dialog.dismiss();
    }

    @Override
    public void onRightClick() {
        dialog.dismiss();
        activity.killMyself();
    }
}
