package com.talvatro.tft.mvp.ui.activity;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Tab selection listener that holds the same fragment list as the pager.
 */
public class MyTripsActivity$2 implements TabLayout.OnTabSelectedListener {
    public final MyTripsActivity activity;
    public final List fragmentList;

    public MyTripsActivity$2(MyTripsActivity activity, List fragmentList) {
        this.activity = activity;
        this.fragmentList = fragmentList;
    }

    @Override
    public native void onTabSelected(TabLayout.Tab tab);

    @Override
    public native void onTabUnselected(TabLayout.Tab tab);

    @Override
    public native void onTabReselected(TabLayout.Tab tab);
}
