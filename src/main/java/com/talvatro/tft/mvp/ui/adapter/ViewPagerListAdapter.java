package com.talvatro.tft.mvp.ui.adapter;

import android.view.LayoutInflater;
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
 * 标题 + fragment 的分页适配器：按 addItem 的顺序排成 tab（每个 tab 是一个 tv_name 文本）和页面。
 */
public class ViewPagerListAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private final List<String> mTitles = new ArrayList<>();
    private final List<Fragment> mFragments = new ArrayList<>();

    public ViewPagerListAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addItem(String title, Fragment fragment) {
        mTitles.add(title);
        mFragments.add(fragment);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return mFragments.get(position);
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_view_pager_list_tab, container, false);
        }
        ((TextView) convertView).setText(mTitles.get(position));
        return convertView;
    }
}
