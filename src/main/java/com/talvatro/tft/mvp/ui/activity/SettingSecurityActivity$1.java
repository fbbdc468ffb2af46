package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.ui.widget.dialog.InputLoginPwdDialog;

/**
 * Opens the login password dialog of SettingSecurityActivity, with its positive
 * (SettingSecurityActivity$1$1) and negative ($1$2) button listeners.
 */
public class SettingSecurityActivity$1 implements Runnable {
    public final /*synthetic*/ SettingSecurityActivity this$0;

    public SettingSecurityActivity$1(SettingSecurityActivity activity) {
        this$0 = activity;
    }

    @Override
    public void run() {
        InputLoginPwdDialog.getInstance()
                .setPositiveText("确定", new SettingSecurityActivity$1$1(this))
                .setNegativeText("取消", new SettingSecurityActivity$1$2(this))
                .show(this$0);
    }
}
