/*
 * Changes a month tab's look as selection moves. The selected tab's custom view gets the blue
 * rounded background, the tab left behind goes back to white, and reselecting a tab changes
 * nothing. Tabs without a custom view are skipped.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;

import com.talvatro.tft.R;

import com.google.android.material.tabs.TabLayout;

public class TabSelectedListener implements TabLayout.BaseOnTabSelectedListener {
    public final StudentRechargePayActivity activity;

    public TabSelectedListener(StudentRechargePayActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // 选中的月份标签高亮（同学生次数充值页）
        if (tab.getCustomView() != null) {
            tab.getCustomView().setBackground(activity.getResources().getDrawable(R.drawable.shape_blue_radius_4));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() != null) {
            // Resetting to white leaves only the newly selected tab highlighted.
            tab.getCustomView().setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
