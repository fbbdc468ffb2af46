/*
 * View.OnClickListener that stores the PopupViewInterface passed at construction in its final
 * parent field.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

public class PopupThirdClickListener implements View.OnClickListener {

    private final PopupViewInterface parent;

    public PopupThirdClickListener(PopupViewInterface parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
    }
}
