package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import com.talvatro.tft.mvp.ui.widget.commonPopupWindow.CommonPopupWindow;

/**
 * Popup content callback for the settings screen. It receives the popup's view and layout id, and
 * owns the two click handlers.
 */
public class FingerSettingActivity$6 implements CommonPopupWindow.ViewInterface {
    public final FingerSettingActivity this$0;

    public FingerSettingActivity$6(FingerSettingActivity activity) {
        this.this$0 = activity;
    }

    @Override // com.talvatro.tft.mvp.ui.widget.commonPopupWindow.CommonPopupWindow.ViewInterface
    public native void getChildView(View view, int layoutResId);
}
