/*
 * Hosts two ticket pages, coupons and discount cards, in a pager with scrolling turned off and a
 * tab indicator that turns the selected tab's label bold and darker. The page to show comes from a
 * string code. That code is read from the intent in initData and onNewIntent, or delivered under
 * an event bus tag, and every path goes through onNeedDispatchPage. The isInited flag makes that
 * method ignore codes that arrive before the pager has its adapter. After setup the activity also
 * fetches and shows a message popup with the "PROFIT" argument.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.interceptors.NeedRealName;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.app.utils.hepler.MessageCenterHelper;
import com.talvatro.tft.mvp.presenter.EmptyPresenter;
import com.talvatro.tft.mvp.ui.adapter.TicketsPageAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.fragment.CouponTicketsFragment;
import com.talvatro.tft.mvp.ui.fragment.DiscountCardTicketsFragment;
import com.talvatro.tft.mvp.ui.widget.NoScrollViewPager;
import com.jess.arms.di.component.AppComponent;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;

import org.simple.eventbus.Subscriber;

@NeedRealName
@Route(path = "/Tft/Tickets")
public class TicketsActivity extends BaseAppActivity<EmptyPresenter> {

    @BindView(R.id.indicator)
    public ScrollIndicatorView mIndicatorView;
    @BindView(R.id.viewPager)
    public NoScrollViewPager mViewPager;
    /**
     * Both fragments are created with the activity and kept in fields, so the discount card
     * fragment can later be told which code was requested.
     */
    private CouponTicketsFragment couponTicketsFragment = CouponTicketsFragment.newInstance();
    private DiscountCardTicketsFragment discountCardTicketsFragment = DiscountCardTicketsFragment.newInstance();

    private String showDispatchCode;
    /**
     * Set only near the end of initData, and until then onNeedDispatchPage returns without
     * touching the pager.
     */
    private boolean isInited = false;

    /**
     * A missing "PARAMS_KEY_TICKETS_SHOW" extra gives null, which onNeedDispatchPage turns into
     * the coupon page.
     */
    private void dispatchShowTab(Intent intent) {
        showDispatchCode = intent.getStringExtra("PARAMS_KEY_TICKETS_SHOW");
        onNeedDispatchPage(showDispatchCode);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mIndicatorView.setSplitAuto(false);
        mViewPager.setScrollble(false);

        FragmentManager fragmentManager = getSupportFragmentManager();
        TicketsPageAdapter adapter = new TicketsPageAdapter(fragmentManager, couponTicketsFragment, discountCardTicketsFragment);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mIndicatorView, mViewPager);
        indicatorViewPager.setAdapter(adapter);
        indicatorViewPager.setIndicatorScrollBar(new DrawableBar(this, R.drawable.indicator_coupon_tab));
        indicatorViewPager.setIndicatorOnTransitionListener((view, position, selectItem) -> {
            TextView name = view.findViewById(R.id.tv_name);
            TextView count = view.findViewById(R.id.tv_count);
            // Only the exact values 0 and 1 restyle the tab, so any value in between leaves the
            // tab as it was.
            if (selectItem == 0f) {
                name.setTextColor(getResources().getColor(R.color.text_black_3));
                name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                count.setTextColor(getResources().getColor(R.color.text_black_3));
            } else if (selectItem == 1f) {
                name.setTextColor(getResources().getColor(R.color.text_black_1));
                name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                count.setTextColor(getResources().getColor(R.color.text_black_1));
            }
        });
        // With two pages, a limit of 2 keeps both loaded, so switching tabs does not tear either
        // fragment down.
        indicatorViewPager.setPageOffscreenLimit(2);

        // The flag is set before the first dispatch, because otherwise the guard in
        // onNeedDispatchPage would drop the intent's code.
        isInited = true;
        dispatchShowTab(getIntent());

        new MessageCenterHelper(TicketsActivity.this).fetchingAndShowMessagePopup("PROFIT");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The light status bar flag and getColor with a theme both need API 23, so the white bar
        // with dark icons is applied only from M onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setColor(TicketsActivity.this, getResources().getColor(R.color.white, null), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return R.layout.activity_tickets;
    }

    @OnClick({R.id.btn_exchange})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_exchange:
                ARouter.getInstance().build("/Tft/ExchangeCoupons")
                        .navigation(this);
                break;
        }
    }

    @Subscriber(tag = "event_tag_tickets_dispatch_page")
    public void onNeedDispatchPage(String code) {
        // Codes map to pages as follows: coupons go to 0, and either discount card code goes to 1
        // and is also forwarded to the discount card fragment. Any other non-null code leaves the
        // page as it is.
        if (!isInited) {
            return;
        }

        if (code == null) {
            code = "PARAMS_TICKETS_SHOW_COUPONS";
        }

        if ("PARAMS_TICKETS_SHOW_COUPONS".equals(code)) {
            mViewPager.setCurrentItem(0, false);
        } else if ("PARAMS_TICKETS_SHOW_DISCOUNT_CARD_LIST".equals(code) || "PARAMS_TICKETS_SHOW_DISCOUNT_CARD_LIST_NOT_ACTIVED".equals(code)) {
            mViewPager.setCurrentItem(1, false);
            discountCardTicketsFragment.dispatchShowTab(code);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets a running instance switch pages when it is launched again with a new code, using
        // the new intent rather than getIntent.
        dispatchShowTab(intent);
    }
}
