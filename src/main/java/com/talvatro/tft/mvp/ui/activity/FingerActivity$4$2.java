package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

/**
 * Second click handler for the popup. It reaches the activity through its outer callback.
 */
public class FingerActivity$4$2 implements View.OnClickListener {
    public final FingerActivity$4 this$1;

    public FingerActivity$4$2(FingerActivity$4 outer) {
        this.this$1 = outer;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        FingerActivity.access$500(this$1.this$0).dismiss();
        if (this$1.this$0.mFingerUtil != null) {
            this$1.this$0.mFingerUtil.stopFingerListen();
        }
    }
}
