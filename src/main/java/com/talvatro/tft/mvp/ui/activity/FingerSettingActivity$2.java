package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.provider.Settings;

import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;

/**
 * Positive-button handler for one of the settings screen's dialogs. It holds the activity for its
 * click.
 */
public class FingerSettingActivity$2 implements CommonDialog.OnPositiveClickListener {
    public final FingerSettingActivity this$0;

    public FingerSettingActivity$2(FingerSettingActivity activity) {
        this.this$0 = activity;
    }

    @Override // com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog.OnPositiveClickListener
    public void onClick(CommonDialog dialog) {
        // 去系统设置录入指纹
        dialog.dismiss();
        this$0.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
    }
}
