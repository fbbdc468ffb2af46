/*
 * A View.OnClickListener that keeps the PopupViewInterface given to its constructor in the final
 * field parent.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

public class PopupFirstClickListener implements View.OnClickListener {

    private final PopupViewInterface parent;

    public PopupFirstClickListener(PopupViewInterface parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
    }
}
