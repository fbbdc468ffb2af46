package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

/**
 * Click listener holding the SettingSecurityActivity$2 it was built with. Its onClick does
 * nothing.
 */
public class SettingSecurityActivity$2$1 implements View.OnClickListener {
    public final SettingSecurityActivity$2 this$1;

    public SettingSecurityActivity$2$1(SettingSecurityActivity$2 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onClick(View view) {
    }
}
