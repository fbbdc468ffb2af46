package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import com.talvatro.tft.R;

import com.talvatro.tft.mvp.ui.widget.commonPopupWindow.CommonPopupWindow;

/**
 * Popup content callback for the fingerprint screen. It receives the popup's view and layout id,
 * and owns the two click handlers.
 */
public class FingerActivity$4 implements CommonPopupWindow.ViewInterface {
    public final FingerActivity this$0;

    public FingerActivity$4(FingerActivity activity) {
        this.this$0 = activity;
    }

    @Override // com.talvatro.tft.mvp.ui.widget.commonPopupWindow.CommonPopupWindow.ViewInterface
    public void getChildView(View view, int layoutResId) {
        this$0.tvTitle = view.findViewById(R.id.tv_title);
        this$0.tvContent = view.findViewById(R.id.tv_content);
        this$0.tvCancel = view.findViewById(R.id.tv_cancel);
        this$0.tvConfirm = view.findViewById(R.id.tv_confirm);
        this$0.tvCancel.setOnClickListener(new FingerActivity$4$1(this));
        this$0.tvConfirm.setOnClickListener(new FingerActivity$4$2(this));
    }
}
