package com.talvatro.tft.mvp.ui.activity;

import androidx.appcompat.widget.AppCompatTextView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.fragment.MyTripsBaseFragment;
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
    public void onTabSelected(TabLayout.Tab tab) {
        activity.mViewPager.setCurrentItem(tab.getPosition());
        setTextStyle(tab, R.style.TextAppearance_TabItemSelected);
    }

    /**
     * Leaving a page drops the trips chosen on it for export.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setTextStyle(tab, R.style.TextAppearance_TabItem);
        ((MyTripsBaseFragment) fragmentList.get(tab.getPosition())).clearSelection();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private void setTextStyle(TabLayout.Tab tab, int textStyleId) {
        if (tab.getCustomView() instanceof AppCompatTextView) {
            ((AppCompatTextView) tab.getCustomView()).setTextAppearance(activity, textStyleId);
        }
    }
}
