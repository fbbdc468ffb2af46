/*
 * Click listener holding, in a final field named parent, the PopupViewInterface passed in at
 * construction.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

public class PopupSecondClickListener implements View.OnClickListener {

    private final PopupViewInterface parent;

    public PopupSecondClickListener(PopupViewInterface parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
    }
}
