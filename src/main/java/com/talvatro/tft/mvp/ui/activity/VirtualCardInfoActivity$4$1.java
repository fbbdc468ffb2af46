package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

/**
 * Click listener for a view inside the popup built by its enclosing ViewInterface.
 */
public class VirtualCardInfoActivity$4$1 implements View.OnClickListener {
    public final VirtualCardInfoActivity$4 viewInterface;

    public VirtualCardInfoActivity$4$1(VirtualCardInfoActivity$4 viewInterface) {
        this.viewInterface = viewInterface;
    }

    @Override
    public void onClick(View v) {
    }
}
