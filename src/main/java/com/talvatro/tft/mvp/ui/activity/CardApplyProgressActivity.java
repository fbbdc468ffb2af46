/*
 * Shows application progress for two card kinds as swipeable tabs, opened through the router path
 * on the class. initView sets a white status bar and returns the layout. initData uses the bound
 * views, so the layout must already be set and bound when it runs. It fills a pager adapter with
 * one progress fragment per card type and attaches it through an IndicatorViewPager to both the
 * tab strip and the ViewPager, which keeps swipes and tab taps in step. A transition listener
 * restyles each tab's label as the selection moves.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.mvp.ui.adapter.ViewPagerListAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.fragment.CardApplyProgressFragment;
import com.jess.arms.di.component.AppComponent;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;

@Route(path = "/Tft/cardApplyProgress")
public class CardApplyProgressActivity extends BaseAppActivity {

    @BindView(R.id.viewPager)
    public ViewPager vpContent;
    @BindView(R.id.indicator)
    public ScrollIndicatorView indicatorView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each tab pairs a title string with a fragment built for one CardServiceType.
        ViewPagerListAdapter adapter = new ViewPagerListAdapter(getSupportFragmentManager());
        adapter.addItem(getString(R.string.old_card), CardApplyProgressFragment.newInstance(CardServiceType.OLD_CARD));
        adapter.addItem(getString(R.string.student_card), CardApplyProgressFragment.newInstance(CardServiceType.STUDENT_CARD));

        indicatorView.setSplitAuto(false);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(indicatorView, vpContent);
        indicatorViewPager.setAdapter(adapter);
        indicatorViewPager.setIndicatorScrollBar(new DrawableBar(this, R.drawable.indicator_coupon_tab));
        // The third lambda argument is tested only against exactly 0 and exactly 1. For any value
        // strictly between them the label keeps whatever style it last had.
        indicatorViewPager.setIndicatorOnTransitionListener((itemView, selectPosition, preSelectPosition) -> {
            TextView clipView = itemView.findViewById(R.id.tv_name);
            // At 0 the label goes to normal weight in the text_black_3 colour. At 1 it goes bold
            // in the primary colour.
            if (preSelectPosition == 0F) {
                clipView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                clipView.setTextColor(getResources().getColor(R.color.text_black_3));
            } else if (preSelectPosition == 1F) {
                clipView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                clipView.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_card_apply_progress;
    }
}
