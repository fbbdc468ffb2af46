package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

/**
 * Second click handler for the popup. It reaches the settings activity through its outer callback.
 */
public class FingerSettingActivity$6$2 implements View.OnClickListener {
    public final FingerSettingActivity$6 this$1;

    public FingerSettingActivity$6$2(FingerSettingActivity$6 outer) {
        this.this$1 = outer;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        FingerSettingActivity.access$100(this$1.this$0);
    }
}
