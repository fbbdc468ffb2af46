package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

/**
 * Click handler for one popup view. It reaches the settings activity through its outer callback.
 */
public class FingerSettingActivity$6$1 implements View.OnClickListener {
    public final FingerSettingActivity$6 this$1;

    public FingerSettingActivity$6$1(FingerSettingActivity$6 outer) {
        this.this$1 = outer;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // 取消：关闭弹窗，不改变保护方式
        FingerSettingActivity.access$100(this$1.this$0);
    }
}
