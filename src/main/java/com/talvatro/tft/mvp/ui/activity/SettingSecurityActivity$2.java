package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import com.talvatro.tft.mvp.ui.widget.commonPopupWindow.CommonPopupWindow;

/**
 * The view listener of the fingerprint popup (popup_finger) of SettingSecurityActivity. The
 * popup's views keep what the layout gives them; the click listeners made for them
 * (SettingSecurityActivity$2$1 to $2$3) do nothing.
 */
public class SettingSecurityActivity$2 implements CommonPopupWindow.ViewInterface {
    public final /*synthetic*/ SettingSecurityActivity this$0;

    public SettingSecurityActivity$2(SettingSecurityActivity activity) {
        this$0 = activity;
    }

    @Override
    public void getChildView(View view, int layoutResId) {
    }
}
