package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;

/**
 * Positive-button handler for another settings dialog. It reaches the activity through its stored
 * reference.
 */
public class FingerSettingActivity$3 implements CommonDialog.OnPositiveClickListener {
    public final FingerSettingActivity this$0;

    public FingerSettingActivity$3(FingerSettingActivity activity) {
        this.this$0 = activity;
    }

    @Override // com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog.OnPositiveClickListener
    public native void onClick(CommonDialog dialog);
}
