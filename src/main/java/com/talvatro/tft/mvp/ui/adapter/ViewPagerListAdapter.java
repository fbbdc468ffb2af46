/*
 * Collects title and fragment pairs that the indicator pager reads back by position: getCount
 * gives the number of tabs and pages, getViewForTab builds or reuses a centred TextView for each
 * tab, and getFragmentForPage returns the stored fragment.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.talvatro.tft.R;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs and pages from a list of titled fragments, in the order they are added. Each tab is a
 * TextView (id tv_name) with the title.
 */
public class ViewPagerListAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    /**
     * Index i of titles and fragments belongs to the same page; addItem is the only place either
     * list grows, so both keep the same length.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();

    public ViewPagerListAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addItem(String title, Fragment fragment) {
        titles.add(title);
        fragments.add(fragment);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab arrives as convertView; only a fresh tab is configured, and the title is
        // set in both cases.
        TextView tab = (TextView) convertView;
        if (tab == null) {
            tab = new TextView(container.getContext());
            tab.setId(R.id.tv_name);
            tab.setGravity(Gravity.CENTER);
            // 12dp of horizontal padding in pixels, e.g. 36px at density 3.0.
            int padding = (int) (12 * container.getResources().getDisplayMetrics().density);
            tab.setPadding(padding, 0, padding, 0);
        }
        tab.setText(titles.get(position));
        return tab;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return fragments.get(position);
    }
}
