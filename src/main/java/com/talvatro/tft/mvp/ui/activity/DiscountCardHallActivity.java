/*
 * Runs the discount-card hall screen: a top ad banner, a redeem-code box with its button, and two
 * pager tabs of card lists, bus first and metro second. initData builds the fragments and tab
 * titles in matching order, links the ViewPager and TabLayout both ways, and picks the starting
 * page from the "showFlagKey" intent extra. A redeem click first checks the cached user on the
 * device (logged in, then real-name done). Only then does it ask the presenter to check the
 * account state. The presenter's results come back through the contract methods below, such as
 * getRedeemCode, showRedeemDiscountCardResult, showTips and showAccountLocked.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amalgam.view.InputMethodUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.interceptors.NeedRealName;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.di.component.DaggerTftDiscountCardMallComponent;
import com.talvatro.tft.mvp.contract.TftDiscountCardMallContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.DcConvertDiscountCard;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.TftDiscountCardMallPresenter;
import com.talvatro.tft.mvp.ui.fragment.DiscountCardHallListFragment;
import com.talvatro.tft.mvp.ui.widget.AdRatioBanner;
import com.talvatro.tft.mvp.ui.widget.ClearEditText;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Tft/discountCardMall")
@NeedRealName
public class DiscountCardHallActivity extends BaseAdBannerActivity<TftDiscountCardMallPresenter> implements TftDiscountCardMallContract.View {

    /**
     * Handed to the base class through injectRatioBannerView, so it must be bound before the base
     * class asks for it.
     */
    @BindView(R.id.top_ad_banner)
    public AdRatioBanner mTopAdBanner;
    @BindView(R.id.btn_redeem)
    public Button mBtnRedeem;
    @BindView(R.id.cet_redeem_code)
    public ClearEditText mCetRedeemCode;
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter into this activity.
        DaggerTftDiscountCardMallComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets the status bar translucent with no target view passed, before the layout id is
        // returned to the framework.
        StatusBarUtils.setTranslucentForImageView(this, null);
        return R.layout.activity_discount_card_hall; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public RatioBanner injectRatioBannerView() {
        return mTopAdBanner;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        // Defaults to -1 when the extra is absent; any value other than 0 or 1 leaves the pager on
        // its default first page.
        int showFlag = intent.getIntExtra("showFlagKey", -1);

        // Clears any tabs the layout may hold, so that each tab index below matches the same index
        // in fragmentList and titleList.
        mTabLayout.removeAllTabs();
        final List<Fragment> fragmentList = new ArrayList<>();
        final List<String> titleList = new ArrayList<>();

        // Bus is index 0 and metro index 1; the showFlag switch and the tab positions rely on this
        // order.
        fragmentList.add(DiscountCardHallListFragment.newBusInstance());
        titleList.add(getString(R.string.title_tab_discount_card_bus));
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(R.layout.custom_tab_item).setText(R.string.title_tab_discount_card_bus));
        fragmentList.add(DiscountCardHallListFragment.newMetroInstance());
        titleList.add(getString(R.string.title_tab_discount_card_metro));
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(R.layout.custom_tab_item).setText(R.string.title_tab_discount_card_metro));

        // Reads the two final lists captured above; getPageTitle and getItem assume position is
        // below the list size.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
        };

        mViewPager.setAdapter(adapter);
        // With two pages the limit is 1, so both list fragments stay alive while the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        // Pager swipes select the matching tab, and the tab listener below moves the pager, so the
        // two stay in step either way.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        // Selecting a tab gives its custom view the selected text style and moves the pager; an
        // unselected tab gets the normal style back.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setupTabStyle(tab, R.style.TextAppearance_TabItemSelected);
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setupTabStyle(tab, R.style.TextAppearance_TabItem);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The listener only fires on later changes, so the tab already selected at this point is
        // styled here by hand; a null from getTabAt is ignored by setupTabStyle.
        setupTabStyle(mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition()), R.style.TextAppearance_TabItemSelected);

        // Moving the pager fires the page-change listener, which selects the matching tab and
        // restyles it; for example showFlag 1 opens the metro page and highlights tab 1.
        switch (showFlag) {
            case 1:
                mViewPager.setCurrentItem(1);
                break;
            case 0:
                mViewPager.setCurrentItem(0);
                break;
        }
    }

    /**
     * Changes only a custom view that is an AppCompatTextView; a null tab or any other view type
     * is left unchanged.
     */
    private void setupTabStyle(TabLayout.Tab tab, @StyleRes int styleRes) {
        if (tab == null) {
            return;
        }
        View customView = tab.getCustomView();
        if (customView instanceof AppCompatTextView) {
            ((AppCompatTextView) customView).setTextAppearance(getBaseContext(), styleRes);
        }
    }

    @OnClick({R.id.btn_redeem})
    public void onClick(final View v) {
        // Bound with a debounced listener, so rapid repeat taps on the redeem button do not start
        // the checks twice.
        switch (v.getId()) {
            case R.id.btn_redeem:
                // Logs an analytics event and hides the keyboard before the redeem checks start.
                MobclickAgent.onEvent(this, "click_discount_card_exchange");
                InputMethodUtils.hide(this, v);
                doRedeemDiscountCard();
                break;
        }
    }

    /**
     * Runs on the device before any presenter call: a null cached user gets the login dialog, a
     * user without real-name completion gets the verify dialog, and only a user who passes both
     * reaches checkUserAccountState.
     */
    private void doRedeemDiscountCard() {
        User user = UserCacheImpl.getInstance().getUser(this);
        if (user == null) {
            showNeedLogin();
            return;
        } else if (!user.hasRealNameComplected()) {
            showNeedRealnameVerify();
            return;
        }

        mPresenter.checkUserAccountState();
    }

    @Override
    public String getRedeemCode() {
        // Contract getter for the code; it returns "" when the text is null and trims spaces, so "
        // AB12 " gives "AB12".
        return mCetRedeemCode.getText() == null ? "" : mCetRedeemCode.getText().toString().trim();
    }

    @Override
    public void showRedeemDiscountCardResult(DcConvertDiscountCard card, String cdkey) {
        // Clears the input before opening the commodity screen, then passes the card and cdkey
        // under these two extra keys.
        mCetRedeemCode.setText("");
        ARouter.getInstance()
                .build("/Tft/discountCardCommodity")
                .withParcelable("discount_card_convert_card", card)
                .withString("discount_card_cdkey", cdkey)
                .navigation();
    }

    @Override
    public void showTips(String msg) {
        CommonDialog.getInstance()
                .setContentText(msg)
                .setPostiveText("知道了", DialogFragment::dismiss)
                .show(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Sends framework messages through the same one-button dialog as showTips.
        showTips(message);
    }

    @Override
    public void showAccountLocked() {
        // Shows a fixed notice whose only button dismisses the dialog.
        CommonDialog.getInstance()
                .setContentText("您的账户存在异常，请拨打客服电话90000处理。")
                .setPostiveText("知道了", DialogFragment::dismiss)
                .show(this);
    }

    /**
     * Offers the default negative button to cancel and a login button that opens the login route,
     * then dismisses the dialog.
     */
    public void showNeedLogin() {
        CommonDialog.getInstance()
                .setContentText("您暂未登录，请登录后再次购票")
                .setDefaultNegative()
                .setPostiveText("登录", (dialog) -> {
                    ARouter.getInstance().build("/Tft/newLogin").navigation();
                    dialog.dismiss();
                })
                .show(this);
    }

    /**
     * Same shape as showNeedLogin, but the positive button opens the real-name verification route.
     */
    public void showNeedRealnameVerify() {
        CommonDialog.getInstance()
                .setContentText("您暂未实名，无法抢购折扣卡，请完成实名认证后再次购票")
                .setDefaultNegative()
                .setPostiveText("前往实名", (dialog) -> {
                    ARouter.getInstance().build("/Tft/ToRealNameAuth").navigation();
                    dialog.dismiss();
                })
                .show(this);
    }
}
