package com.talvatro.tft.mvp.ui.activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter. fragmentList and titleList are read by the same index, and the page count comes
 * from fragmentList. titleList needs at least as many entries, or getPageTitle throws.
 */
public class MyTripsActivity$1 extends FragmentPagerAdapter {
    public final MyTripsActivity activity;
    public final List fragmentList;
    public final List titleList;

    public MyTripsActivity$1(MyTripsActivity activity, FragmentManager manager, List fragmentList, List titleList) {
        super(manager);
        this.activity = activity;
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) this.fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return this.fragmentList.size();
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return (CharSequence) this.titleList.get(position);
    }
}
