package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;

/**
 * Positive-button handler for a further settings dialog. It reaches the activity through its
 * stored reference.
 */
public class FingerSettingActivity$5 implements CommonDialog.OnPositiveClickListener {
    public final FingerSettingActivity this$0;

    public FingerSettingActivity$5(FingerSettingActivity activity) {
        this.this$0 = activity;
    }

    @Override // com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog.OnPositiveClickListener
    public void onClick(CommonDialog dialog) {
        dialog.dismiss();
    }
}
