package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import com.talvatro.tft.mvp.ui.widget.commonPopupWindow.CommonPopupWindow;

/**
 * Builds the child view of a CommonPopupWindow. The card type is fixed when the instance is
 * created.
 */
public class VirtualCardInfoActivity$4 implements CommonPopupWindow.ViewInterface {
    public final VirtualCardInfoActivity activity;
    public final int cardType;

    public VirtualCardInfoActivity$4(VirtualCardInfoActivity activity, int i) {
        this.activity = activity;
        this.cardType = i;
    }

    @Override
    public void getChildView(View view, int layoutResId) {
    }
}
