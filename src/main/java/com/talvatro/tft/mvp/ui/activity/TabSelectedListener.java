package com.talvatro.tft.mvp.ui.activity;

import android.annotation.SuppressLint;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab callbacks for StudentRechargePayActivity. It keeps a strong reference, so attach it only to
 * that activity's own TabLayout.
 */
public class TabSelectedListener implements TabLayout.BaseOnTabSelectedListener {
    public final StudentRechargePayActivity activity;

    public TabSelectedListener(StudentRechargePayActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public native void onTabSelected(TabLayout.Tab tab);

    @Override
    public native void onTabUnselected(TabLayout.Tab tab);

    @Override
    public native void onTabReselected(TabLayout.Tab tab);
}
