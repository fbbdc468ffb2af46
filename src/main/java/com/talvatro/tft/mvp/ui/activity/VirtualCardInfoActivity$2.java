package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.ui.widget.tabs.CTabLayout;

/**
 * Tab-change listener that keeps a reference to the activity it acts on.
 */
public class VirtualCardInfoActivity$2 implements CTabLayout.OnTabChangeListener {
    public final VirtualCardInfoActivity activity;

    public VirtualCardInfoActivity$2(VirtualCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(int position) {
    }
}
