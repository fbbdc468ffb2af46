package com.talvatro.tft.mvp.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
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
    public void onClick(CommonDialog dialog) {
        // 去设置手势密码
        dialog.dismiss();
        ARouter.getInstance().build("/Tft/gestureLockSetting").navigation(this$0);
    }
}
