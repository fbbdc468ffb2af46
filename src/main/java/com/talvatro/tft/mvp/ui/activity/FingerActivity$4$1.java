package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

/**
 * Click handler for one popup view. It reaches the activity through its outer callback.
 */
public class FingerActivity$4$1 implements View.OnClickListener {
    public final FingerActivity$4 this$1;

    public FingerActivity$4$1(FingerActivity$4 outer) {
        this.this$1 = outer;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // 取消：关闭弹窗并停止监听，点状态文字可重新开始
        FingerActivity.access$500(this$1.this$0).dismiss();
        if (this$1.this$0.mFingerUtil != null) {
            this$1.this$0.mFingerUtil.stopFingerListen();
        }
    }
}
