/*
 * Hosts coupon pages behind a scrollable indicator tab bar over a pager, with the pages supplied
 * by CouponTicketsPageAdapter. Nothing is built until onLazyLoad, which configures the pager,
 * attaches the adapter and sets the tab styling on transitions. The other lifecycle and injection
 * hooks are empty, and the presenter type is EmptyPresenter.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.presenter.EmptyPresenter;
import com.talvatro.tft.mvp.ui.adapter.CouponTicketsPageAdapter;
import com.talvatro.tft.mvp.ui.base.BaseLazyAppFragment;
import com.talvatro.tft.mvp.ui.widget.NoScrollViewPager;
import com.jess.arms.di.component.AppComponent;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * <p>description：优惠券列表界面
 */

public class CouponTicketsFragment extends BaseLazyAppFragment<EmptyPresenter> {
    @BindView(R.id.indicator)
    public ScrollIndicatorView mIndicatorView;
    @BindView(R.id.viewPager)
    public NoScrollViewPager mViewPager;

    public static CouponTicketsFragment newInstance() {
        return new CouponTicketsFragment();
    }

    @Override
    public int getAttachViewId() {
        return 0;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coupon_tickets, container, false);
    }

    @Override
    public void onEmpty(View v) {

    }

    @Override
    public void onInitData(Bundle savedInstanceState) {

    }

    @Override
    public void onLazyLoad() {
        mViewPager.setScrollble(false);
        mIndicatorView.setSplitAuto(false);
        mViewPager.setScrollble(false);
        // Uses the child fragment manager so the page fragments are nested inside this fragment's
        // lifecycle.
        CouponTicketsPageAdapter adapter = new CouponTicketsPageAdapter(getChildFragmentManager());

        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mIndicatorView, mViewPager);
        indicatorViewPager.setAdapter(adapter);
        // A tab at offset 0 gets grey, normal text, and a tab at offset 1 gets primary-coloured,
        // bold text. Offsets in between, such as 0.5 mid-swipe, leave the current style unchanged.
        indicatorViewPager.setIndicatorOnTransitionListener(new Indicator.OnTransitionListener() {
            @Override
            public void onTransition(View view, int position, float offset) {
                // Each tab view must contain tv_name and tv_count. The count text changes colour
                // only, never weight.
                TextView textView = (TextView) view.findViewById(R.id.tv_name);
                TextView textView2=(TextView)view.findViewById(R.id.tv_count);
                if (offset == 0) {
                    textView.setTextColor(getResources().getColor(R.color.text_black_3));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    textView2.setTextColor(getResources().getColor(R.color.text_black_3));
                } else if (offset == 1) {
                    textView.setTextColor(getResources().getColor(R.color.colorPrimary));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    textView2.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }
        });

        // Keeps neighbouring pages created, up to two on either side of the current one, in the
        // manner of ViewPager's offscreen limit.
        indicatorViewPager.setPageOffscreenLimit(2);
    }

    @Override
    public void onRetry(View v) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }
}
