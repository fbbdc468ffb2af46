package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.ui.widget.dialog.InputLoginPwdDialog;

/**
 * Positive-button handler for the login-password dialog; it dismisses the dialog.
 */
public class DeleteCardActivity$2 implements InputLoginPwdDialog.OnPositiveClickListener {
    public final DeleteCardActivity this$0;

    public DeleteCardActivity$2(DeleteCardActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(InputLoginPwdDialog dialog) {
        dialog.dismiss();
    }
}
