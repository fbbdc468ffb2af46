/*
 * Shows two coupon tabs, riding coupons first and cooperation coupons second, each backed by its
 * own fragment, with a count badge on each tab. The constructor passes the adapter to both
 * fragments as their count listener. When they report counts through onCountChanged, the per-tab
 * numbers are stored by tab index and the indicator is redrawn, so getViewForTab shows or hides
 * each badge.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.ui.fragment.CooperationCouponListFragment;
import com.talvatro.tft.mvp.ui.fragment.CouponTicketsCountChangeListener;
import com.talvatro.tft.mvp.ui.fragment.RidingCouponsFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

public class CouponTicketsPageAdapter
        extends IndicatorViewPager.IndicatorFragmentPagerAdapter
    implements CouponTicketsCountChangeListener
{


    /**
     * Fragments and titles are parallel lists: index i of one pairs with index i of the other, and
     * addItem keeps them the same length.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Badge count per tab index; SparseIntArray.get returns 0 for a missing key, so a tab shows no
     * badge until a count arrives.
     */
    private SparseIntArray totalCountMap=new SparseIntArray();

    /**
     * Order matters: onCountChanged writes keys 0 and 1, so riding must be added first and
     * cooperation second.
     */
    public CouponTicketsPageAdapter(FragmentManager fm) {
        super(fm);
        Context mContext = ContextUtils.obtainContext();
        addItem(mContext.getString(R.string.tickets_coupons_tab_riding),
                RidingCouponsFragment.newInstance(this));
        addItem(mContext.getString(R.string.tickets_coupons_tab_cooperation),
                CooperationCouponListFragment.getInstance(this));
    }


    public synchronized void addItem(String title, Fragment fragment) {
        titles.add(title);
        fragments.add(fragment);
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Reuses the recycled tab view when the indicator supplies one, and inflates the layout
        // only when none is given.
        View view=convertView;
        if (view==null){
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_tickets_tab_indicator, container,false);
        }
        TextView text = view.findViewById(R.id.tv_name);
        TextView tvCount=view.findViewById(R.id.tv_count);
        text.setText(titles.get(position));
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        tvCount.setText(String.valueOf(totalCountMap.get(position)));
        // A count of 0 or below hides the badge with GONE, so it takes up no space beside the
        // title.
        tvCount.setVisibility(totalCountMap.get(position)>0?View.VISIBLE:View.GONE);
        return view;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return fragments.get(position);
    }

    @Override
    public void onCountChanged(int ridingCount, int cooperationCount) {
        // Keys match the tab order set in the constructor; notifying the indicator adapter makes
        // getViewForTab run again with the new numbers.
        totalCountMap.put(0,ridingCount);
        totalCountMap.put(1,cooperationCount);
        getIndicatorAdapter().notifyDataSetChanged();
    }
}
