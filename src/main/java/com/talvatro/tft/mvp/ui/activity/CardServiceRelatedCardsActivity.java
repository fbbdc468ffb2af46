/*
 * Lists related cards in two tabs, old cards then student cards. Each tab is a
 * CardServiceRelatedCardsFragment for its service type, shown in a NoScrollViewPager driven by a
 * scroll indicator. A tab title turns bold and primary-coloured when it is fully selected, and
 * returns to normal when it is fully deselected. The add button first makes sure NFC is on through
 * CardUtils and then opens the card reading screen in relate mode.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.utils.CardUtils;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.mvp.presenter.EmptyPresenter;
import com.talvatro.tft.mvp.ui.adapter.ViewPagerListAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.fragment.CardServiceRelatedCardsFragment;
import com.talvatro.tft.mvp.ui.widget.NoScrollViewPager;
import com.jess.arms.di.component.AppComponent;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;

/**
 * Opened by this path from the relate flow's success step with FLAG_ACTIVITY_CLEAR_TOP, which
 * returns the user to this list.
 */
@Route(path = "/Tft/cardServiceRelatedCards")
public class CardServiceRelatedCardsActivity extends BaseAppActivity<EmptyPresenter> {

    @BindView(R.id.indicator)
    public ScrollIndicatorView indicatorView;
    @BindView(R.id.viewPager)
    public NoScrollViewPager vpContent;

    /**
     * Builds no component, so nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setWhite(this);
        return R.layout.activity_card_service_related_cards;
    }

    /**
     * One tab of related cards per card service: old cards, then student cards.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ViewPagerListAdapter adapter = new ViewPagerListAdapter(getSupportFragmentManager());
        adapter.addItem(getString(R.string.old_card), CardServiceRelatedCardsFragment.newInstance(CardServiceType.OLD_CARD));
        adapter.addItem(getString(R.string.student_card), CardServiceRelatedCardsFragment.newInstance(CardServiceType.STUDENT_CARD));
        indicatorView.setSplitAuto(false);
        // Ties the indicator to the pager; the adapter's items keep their insertion order, so
        // position 0 is old cards and 1 is student cards.
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(indicatorView, vpContent);
        indicatorViewPager.setAdapter(adapter);
        indicatorViewPager.setIndicatorScrollBar(new DrawableBar(this, R.drawable.indicator_coupon_tab));
        // Called while tabs change, with selectPercent running from 0 to 1 for each tab view
        // involved.
        indicatorViewPager.setIndicatorOnTransitionListener(this::updateTabStyle);
    }

    @OnClick({R.id.btn_add_relate_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_relate_card:
                tryToAddCard();
                break;
        }
    }

    /**
     * A card is related by reading it, so NFC has to be on first.
     */
    private void tryToAddCard() {
        CardUtils.runAfterOpenNFC(this, this, this::startReadCard);
    }

    /**
     * Only the end values restyle a title: 0 sets normal black text and 1 sets bold primary text.
     * A value such as 0.5 in mid-swipe leaves the current style, so the switch happens at the end
     * of the transition.
     */
    public void updateTabStyle(View view, int position, float selectPercent) {
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        if (selectPercent == 0) {
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvName.setTextColor(getResources().getColor(R.color.text_black_3));
        } else if (selectPercent == 1) {
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvName.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * Opens the card reading screen in relate mode and leaves this list beneath it; the relate
     * success step later clears back to this list.
     */
    public void startReadCard() {
        ARouter.getInstance().build("/Tft/cardServiceReadCard")
                .withString("read_card_type", "read_card_type_relate")
                .navigation(this);
    }
}
