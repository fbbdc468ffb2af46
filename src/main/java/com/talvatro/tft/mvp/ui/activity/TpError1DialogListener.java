/*
 * Handles the two buttons of the wrong-password dialog shown by VerifyPayPwdActivity: each closes
 * the dialog first, then the left one clears the old-password field so it can be typed again, and
 * the right one opens the forgot-password flow.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.ui.widget.dialog.TpError1Dialog;

public class TpError1DialogListener implements TpError1Dialog.OnClickListener {
    private final VerifyPayPwdActivity activity;
    private final TpError1Dialog dialog;

    public TpError1DialogListener(VerifyPayPwdActivity activity, TpError1Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onLeftClick() {
        // 重新输入
        dialog.dismiss();
        activity.mOldPwdInputEdittext.setText("");
    }

    @Override
    public void onRightClick() {
        // 忘记密码
        dialog.dismiss();
        activity.gotoForgetPwd();
    }
}
