package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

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
    public native void getChildView(View view, int layoutResId);
}
