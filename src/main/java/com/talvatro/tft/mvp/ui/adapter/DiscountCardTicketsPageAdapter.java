/*
 * Supplies three fixed tabs to an IndicatorViewPager: using, waiting for activation and expired
 * discount cards, each paired with a fragment and a title. It also shows a count badge per tab.
 * Counts arrive through onCountChanged, are stored by tab index, and cause the tab views to be
 * redrawn. getViewForTab then reads them back. Titles and fragments live in parallel lists filled
 * in the same order by addItem, so index i of each belongs to the same tab.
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
import com.talvatro.tft.mvp.ui.fragment.DiscountCardsCountChangeListener;
import com.talvatro.tft.mvp.ui.fragment.MyDiscountCardListFragment;
import com.talvatro.tft.mvp.ui.fragment.MyExpiredDiscountCardListFragment;
import com.talvatro.tft.mvp.ui.fragment.MyWaitActiveDiscountCardListFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

public class DiscountCardTicketsPageAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter implements DiscountCardsCountChangeListener {
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Keyed by tab index. A missing key reads as 0, and only indexes 0 and 1 are ever written, so
     * the expired tab's badge always stays hidden.
     */
    private SparseIntArray totalCountMap = new SparseIntArray();

    public DiscountCardTicketsPageAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        // The context is only used to resolve the three tab title strings.
        Context context = ContextUtils.obtainContext();
        addItem(context.getString(R.string.tickets_discount_card_using), MyDiscountCardListFragment.newInstance());
        addItem(context.getString(R.string.tickets_discount_card_wait_active), MyWaitActiveDiscountCardListFragment.newInstance());
        addItem(context.getString(R.string.tickets_discount_card_expired), MyExpiredDiscountCardListFragment.newInstance());
    }

    /**
     * 添加列表项Fragment
     */
    public synchronized void addItem(String title, Fragment fragment) {
        // Both lists grow together under the lock; getCount counts only fragments, so titles must
        // never get out of step with them.
        titles.add(title);
        fragments.add(fragment);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getFragmentForPage(int i) {
        return fragments.get(i);
    }

    @Override
    public View getViewForTab(int i, View convertView, ViewGroup viewGroup) {
        // A recycled tab view is reused as is; it is inflated only when none is given.
        if (convertView == null) {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_tickets_tab_indicator, viewGroup, false);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.tv_name);
        TextView countListTv = (TextView) convertView.findViewById(R.id.tv_count);
        textView.setText(titles.get(i));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countListTv.setText(String.valueOf(totalCountMap.get(i)));
        // For example, a count of 3 shows "3", and a count of 0 hides the badge.
        countListTv.setVisibility(totalCountMap.get(i) > 0 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    @Override
    public void onCountChanged(int usingCount, int waitActiveCount) {
        totalCountMap.put(0, usingCount);
        totalCountMap.put(1, waitActiveCount);
        // Only the tab indicator is refreshed, which reruns getViewForTab; the pages are left
        // alone.
        getIndicatorAdapter().notifyDataSetChanged();
    }
}
