/*
 * Pager adapter for the two tickets tabs: it keeps the two fragments it is given and returns them
 * by position, and builds each tab from layout_tickets_tab_indicator with the matching title.
 * fragments and titles are parallel arrays, so a page added to one needs an entry in the other;
 * getCount uses fragments' length.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.fragment.CouponTicketsFragment;
import com.talvatro.tft.mvp.ui.fragment.DiscountCardTicketsFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;

/**
 * 我的卡券：两个固定的tab，0 优惠券，1 优惠卡（TicketsActivity 按这个顺序切换）
 */
public class TicketsPageAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private final Fragment[] fragments;
    private final int[] titles = {R.string.tickets_tab_coupons, R.string.tickets_tab_discount_cards};

    public TicketsPageAdapter(FragmentManager fragmentManager, CouponTicketsFragment couponTicketsFragment,
                              DiscountCardTicketsFragment discountCardTicketsFragment) {
        super(fragmentManager);
        // The caller creates the fragments; the same instances are returned for their pages every
        // time.
        fragments = new Fragment[]{couponTicketsFragment, discountCardTicketsFragment};
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return fragments[position];
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A given convertView is reused; only without one is a new tab view inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_tickets_tab_indicator, container, false);
        }
        TextView name = convertView.findViewById(R.id.tv_name);
        name.setText(titles[position]);
        // The text size is set to 16sp on every call, whether the view is new or reused.
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // 数量在各自页面内的tab上显示
        convertView.findViewById(R.id.tv_count).setVisibility(View.GONE);
        return convertView;
    }
}
