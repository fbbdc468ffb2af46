package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;

/**
 * Negative-button handler for a settings dialog. It reaches the activity through its stored
 * reference.
 */
public class FingerSettingActivity$4 implements CommonDialog.OnNegativeClickListener {
    public final FingerSettingActivity this$0;

    public FingerSettingActivity$4(FingerSettingActivity activity) {
        this.this$0 = activity;
    }

    @Override // com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog.OnNegativeClickListener
    public void onClick(CommonDialog dialog) {
        dialog.dismiss();
    }
}
