package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

/**
 * Click listener that keeps the card type it was created for; the type is fixed at construction.
 */
public class VirtualCardInfoActivity$3 implements View.OnClickListener {
    public final VirtualCardInfoActivity activity;
    public final int cardType;

    public VirtualCardInfoActivity$3(VirtualCardInfoActivity activity, int i) {
        this.activity = activity;
        this.cardType = i;
    }

    @Override
    public void onClick(View view) {
    }
}
