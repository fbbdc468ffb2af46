/*
 * Feeds an indicator view pager with fragments and tab labels paired by index. getCount and
 * getFragmentForPage read the fragment list. getViewForTab builds a bold 16dp text tab once, and
 * when the view is reused it only resets the text to the title at that position.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

public class StudentCardSelectPricePageAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private List<String> titles;
    private List<Fragment> fragments;


    public StudentCardSelectPricePageAdapter(FragmentManager fragmentManager, List<String> titles, List<Fragment> fragments) {
        super(fragmentManager);
        // Null lists become empty ArrayLists, so addItem always has a list to append to.
        this.titles = titles == null ? new ArrayList<>() : titles;
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
    }


    /**
     * Appends to both lists under one lock so their indices stay paired. Nothing here tells the
     * pager that the count changed.
     */
    public synchronized void addItem(String title, Fragment fragment) {
        titles.add(title);
        fragments.add(fragment);
    }

    @Override
    public int getCount() {

        // The count comes from fragments alone, so titles needs at least as many entries or
        // titles.get in getViewForTab throws.
        return fragments.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {

        return fragments.get(position);
    }


    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = new AppCompatTextView(container.getContext());
            ((AppCompatTextView)convertView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            ((AppCompatTextView)convertView).setTypeface(Typeface.DEFAULT_BOLD);
            // applyDimension turns dp into pixels by screen density, so at density 3, 13dp is 39px
            // and 5dp is 15px. The cast drops any fraction.
            int paddingHorizontal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,13, container.getContext().getResources().getDisplayMetrics());
            int paddingVertical = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,5, container.getContext().getResources().getDisplayMetrics());
            ((AppCompatTextView)convertView).setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }
        ((TextView) convertView).setText(titles.get(position));
        return convertView;
    }

}
