package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import com.talvatro.tft.mvp.ui.widget.commonPopupWindow.CommonPopupWindow;

/**
 * Given to the popup builder; receives the popup's inflated view and its layout id.
 */
public class PopupViewInterface implements CommonPopupWindow.ViewInterface {

    private final FingerprintLoginActivity activity;

    public PopupViewInterface(FingerprintLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getChildView(View view, int layoutResId) {
    }
}
