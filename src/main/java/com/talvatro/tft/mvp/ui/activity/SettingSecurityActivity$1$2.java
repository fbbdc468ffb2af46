package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.ui.widget.dialog.InputLoginPwdDialog;

/**
 * Negative-button listener for InputLoginPwdDialog. It holds the SettingSecurityActivity$1 it was
 * built with, and its click does nothing.
 */
public class SettingSecurityActivity$1$2 implements InputLoginPwdDialog.OnNegativeClickListener {
    public final SettingSecurityActivity$1 this$1;

    public SettingSecurityActivity$1$2(SettingSecurityActivity$1 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onClick(InputLoginPwdDialog dialog) {
    }
}
