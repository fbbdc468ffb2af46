/*
 * Hosts a five-tab home screen: a ViewPager2 with swiping turned off shows home, trip, wealth,
 * message and mine fragments, and a bottom bar drives it. initData builds the fragment list,
 * connects the adapter and the bar listeners, registers a connectivity receiver and runs queued
 * launch tasks. On a launch where the SPUtils flag is not yet set, it shows a permission intro
 * dialog first. Tab selection sends statistics, clicks badge handlers and sets the status bar
 * light mode and the home overlay. updateBottomNavBar restyles the tabs from skin data, and event
 * bus subscribers switch tabs or toggle the message red dot.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.animation.Animator;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amalgam.collection.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chaychan.library.BottomBarItem;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.GlobalConfig;
import com.talvatro.tft.app.utils.hepler.LauncherHelper;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.globalconfig.MyApp;
import com.talvatro.tft.app.interceptors.CheckAssistMode;
import com.talvatro.tft.app.listener.ITabChangeListener;
import com.talvatro.tft.app.receiver.NetworkStateReceiver;
import com.talvatro.tft.app.utils.LoginHelper;
import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.badge.Badge;
import com.talvatro.tft.app.utils.badge.GeneralBadgeHandler;
import com.talvatro.tft.app.utils.badge.TftBadge;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.SkinNavigationItemData;
import com.talvatro.tft.mvp.presenter.EmptyPresenter;
import com.talvatro.tft.mvp.ui.dynamicui.BottomNavBarUpdater;
import com.talvatro.tft.mvp.ui.fragment.HomeFragment;
import com.talvatro.tft.mvp.ui.fragment.HomeMessageFragment;
import com.talvatro.tft.mvp.ui.fragment.HomeMineFragment;
import com.talvatro.tft.mvp.ui.fragment.HomeTripFragment;
import com.talvatro.tft.mvp.ui.fragment.HomeWealthFragment;
import com.talvatro.tft.mvp.ui.widget.BottomBarLayoutViewPager2;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 主页面
 */

@Route(path = "/Tft/home")
@CheckAssistMode
public class FinalFinalMainActivity extends TFTBaseActivity<EmptyPresenter> implements BottomNavBarUpdater {

    /**
     * List order fixes the tab positions: 0 home, 1 trip, 2 wealth, 3 message, 4 mine. The
     * selection listener, the event handlers and the adapter all rely on this order.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * onRequestPermissionsResult acts only on results that carry this code.
     */
    private static final int REQUEST_CODE_FOR_PERMISSIONS = 1000;

    /**
     * 是否有未读消息
     */
    private boolean hasUnreadMessage;
    /**
     * Found with findViewById in initData rather than bound, so it stays null until initData runs.
     */
    private BottomBarLayoutViewPager2 mBottomBarLayout;
    private ViewPager2 mVpContent;

    /**
     * Shown only while the home tab (position 0) is selected.
     */
    @BindView(R.id.iv_tab_home_icon_overlay)
    public ImageView mIvTabHomeIconOverlay;

    @BindView(R.id.bbi_home)
    public BottomBarItem mBbiHome;
    @BindView(R.id.bbi_trip)
    public BottomBarItem mBbiTrip;
    @BindView(R.id.bbi_wealth)
    public BottomBarItem mBbiWealth;
    @BindView(R.id.bbi_message)
    public BottomBarItem mBbiMessage;
    @BindView(R.id.bbi_mine)
    public BottomBarItem mBbiMine;

    /**
     * Its visibility follows hasUnreadMessage.
     */
    @BindView(R.id.red_dot_message)
    public View mRedDotMessage;

    /**
     * Badges attach to these anchors from posted runnables in updateBottomNavBar, not directly on
     * the calling pass.
     */
    @BindView(R.id.view_badge_anchor_home)
    public View mBadgeAnchorHome;
    @BindView(R.id.view_badge_anchor_trip)
    public View mBadgeAnchorTrip;
    @BindView(R.id.view_badge_anchor_wealth)
    public View mBadgeAnchorWealth;
    @BindView(R.id.view_badge_anchor_mine)
    public View mBadgeAnchorMine;

    /**
     * Selected home icon that updateHomeIcon reapplies. The default skin branch sets it to the
     * built-in blue icon, and a loaded home skin icon replaces it.
     */
    Drawable mHomeDrawableCache;
    /**
     * These per-tab selected icons are overwritten whenever a skin's selected icon finishes
     * loading in updateBottomBarItem.
     */
    Drawable mSelectDrawableTrip;
    Drawable mSelectDrawableWealth;
    /**
     * Created in initViews before any skin data arrives, so the setComposition listeners in
     * updateBottomNavBar always have a drawable to fill.
     */
    private LottieDrawable mLottieDrawableTrip;
    private LottieDrawable mLottieDrawableWealth;
    private LottieDrawable mLottieDrawableMessage;
    private LottieDrawable mLottieDrawableMine;
    Drawable mSelectDrawableMessage;
    Drawable mSelectDrawableMine;

    /**
     * Each handler is created lazily the first time skin data for its tab arrives. Until then it
     * is null, which is why the selection listener checks it before clicking.
     */
    private GeneralBadgeHandler mTripBadgeHandler;
    private GeneralBadgeHandler mWealthBadgeHandler;
    private GeneralBadgeHandler mMineBadgeHandler;

    /**
     * Kept so that onDestroy can unregister the same instance.
     */
    private NetworkStateReceiver mNetworkStateReceiver;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_v2;
    }

    /**
     * Reapplies the cached selected icon, which may have been replaced by turnNavbarGray, and
     * redraws the tab. Once the skin has loaded, it turns status bar light mode off.
     */
    @Override
    public void updateHomeIcon(boolean isResume) {
        if (mHomeDrawableCache != null) {
            mBbiHome.setSelectedIcon(mHomeDrawableCache);
        }
        mBbiHome.refreshTab();
        if (MyApp.isLoadedSkinComplete) {
            StatusBarUtils.setStatusBarLightMode(getWindow(), false);
        }
    }

    /**
     * Swaps the home tab to gray icons and a gray selected title, then turns status bar light mode
     * on. mHomeDrawableCache is left unchanged, so a later updateHomeIcon restores the previous
     * selected icon.
     */
    public void turnNavbarGray() {
        mBbiHome.setNormalIcon(ContextCompat.getDrawable(this, R.drawable.ic_bbi_setting_normal_gray));
        mBbiHome.setSelectedIcon(ContextCompat.getDrawable(this, R.drawable.ic_bbi_home_selected_gray));
        mBbiHome.setTitleSelectedColor(0xff999999);
        mBbiHome.refreshTab();
        StatusBarUtils.setStatusBarLightMode(getWindow(), true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Light mode is the starting state; the tab listener may turn it off later for home or
        // mine once the skin has loaded.
        StatusBarUtils.setStatusBarLightMode(getWindow(), true);
        // Creates the Lottie drawables before the adapter and listeners exist, so any skin update
        // that follows can set compositions into them.
        initViews();
        mBottomBarLayout = findViewById(R.id.bbl);
        mVpContent = findViewById(R.id.vp_content);

        // All five fragments are built up front. The adapter hands out these instances rather than
        // creating new ones.
        Fragment mainTripFragment = new HomeTripFragment();
        Fragment mainWealthFragment = new HomeWealthFragment();
        Fragment mainMessageFragment = new HomeMessageFragment();
        Fragment mainMineFragment = new HomeMineFragment();
        mFragmentList.add(new HomeFragment());
        mFragmentList.add(mainTripFragment);
        mFragmentList.add(mainWealthFragment);
        mFragmentList.add(mainMessageFragment);
        mFragmentList.add(mainMineFragment);

        mVpContent.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), getLifecycle()));
        // With swiping off, pages change only through the bottom bar or through setCurrentItem in
        // the event handlers.
        mVpContent.setUserInputEnabled(false);

        // The adapter is set above before initListener calls setViewPager, so the bar is attached
        // to a pager that already has pages.
        initDatas();
        initListener();

        // 首次启动时弹出权限说明，确认后记录下来
        if (!SPUtils.getInstance().getBoolean("sp_launch_request_permission", false)) {
            // The flag is written only inside the confirm listener. Until the user confirms, the
            // dialog is shown again on each later initData.
            final CommonDialog launchDialog = new CommonDialog.Builder()
                    .title(R.string.permission_intro)
                    .setOnConfirmListener(dialog -> {
                        SPUtils.getInstance().put("sp_launch_request_permission", true);
                        dialog.dismiss();
                        onRequestPermissionCompleted();
                    })
                    .build();
            launchDialog.show(this);
        } else {
            // The flag is already set, so the completion step runs at once, without a dialog.
            onRequestPermissionCompleted();
        }
    }

    private void initViews() {
        setupDefaultLottieDrawable();
    }

    private void initDatas() {
        // Registered here and unregistered in onDestroy, so each created activity registers
        // exactly once.
        registNetworkStateBroadcastReceiver();
        // 主页已运行：执行启动前排队的任务（如点开的推送）
        LauncherHelper.runLaunchTasks(this);
    }

    private void initListener() {
        mBottomBarLayout.setViewPager(mVpContent);
        // Runs before the tab changes and notifies the fragment being switched to. It prefers the
        // instance the fragment manager actually holds under the tag "f" plus the position, such
        // as "f2" for wealth, and falls back to the list entry when none is attached.
        mBottomBarLayout.setOnTabPreChangeCallback(position -> {
            Fragment fragment = mFragmentList.get(position);
            Fragment attached = getSupportFragmentManager().findFragmentByTag("f" + position);
            if (attached != null) {
                fragment = attached;
            }
            // Only fragments that implement ITabChangeListener are notified; others are skipped
            // without error.
            if (fragment instanceof ITabChangeListener) {
                ((ITabChangeListener) fragment).onTabPreChange();
            }
        });
        mBottomBarLayout.setOnItemSelectedListener((bottomBarItem, previousPosition, currentPosition) -> {
            if (currentPosition == 0) {
                updateHomeIcon(false);
                StatisticsUtils.onClickEvent(StatisticsEvent.NAVIGATION_BAR_HOME);
            } else if (currentPosition == 1) {
                StatisticsUtils.onClickEvent(StatisticsEvent.NAVIGATION_BAR_TRIP);
                if (mTripBadgeHandler != null) {
                    mTripBadgeHandler.click();
                }
            } else if (currentPosition == 2) {
                StatisticsUtils.onClickEvent(StatisticsEvent.NAVIGATION_BAR_WEALTH);
                if (mWealthBadgeHandler != null) {
                    mWealthBadgeHandler.click();
                }
            } else if (currentPosition == 3) {
                StatisticsUtils.onClickEvent(StatisticsEvent.NAVIGATION_BAR_MESSAGE);
                // With no cached user, the login screen opens, but the tab selection itself still
                // goes ahead.
                if (UserCacheImpl.getInstance().getUser(this) == null) {
                    new LoginHelper().jumpToLogin();
                }
            } else if (currentPosition == 4) {
                StatisticsUtils.onClickEvent(StatisticsEvent.NAVIGATION_BAR_MINE);
                if (mMineBadgeHandler != null) {
                    mMineBadgeHandler.click();
                }
                // The mine tab, like home through updateHomeIcon, keeps light mode off when the
                // skin has loaded.
                if (MyApp.isLoadedSkinComplete) {
                    StatusBarUtils.setStatusBarLightMode(getWindow(), false);
                }
            }
            mIvTabHomeIconOverlay.setVisibility(currentPosition != 0 ? View.GONE : View.VISIBLE);
            // Turns light mode on unless the skin has loaded and the tab is 0 or 4. For example,
            // with the skin loaded, tab 4 keeps it off while tab 2 turns it on. Without the skin,
            // every tab turns it on.
            if (!MyApp.isLoadedSkinComplete || (currentPosition != 0 && currentPosition != 4)) {
                StatusBarUtils.setStatusBarLightMode(getWindow(), true);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Subscriber(tag = "event_tag_goto_home", mode = ThreadMode.MAIN)
    public void toHome(Message mMainActionEvent) {
        // The bar and the pager are both updated, so the highlighted tab matches the shown page.
        mBottomBarLayout.onPageSelected(0);
        mVpContent.setCurrentItem(0);
    }

    @Subscriber(tag = "event_tag_to_home_trip", mode = ThreadMode.MAIN)
    public void toHomeTrip(Message mMainActionEvent) {
        mBottomBarLayout.onPageSelected(1);
        mVpContent.setCurrentItem(1);
    }

    @Subscriber(tag = "event_tag_final_final_main", mode = ThreadMode.MAIN)
    public void setUser(Message userMessage) {
        // Only the two unread-message codes are handled; any other what value is ignored.
        switch (userMessage.what) {
            // 有未读消息
            case EventBusTags.EVENT_HAS_UNREAD_MESSAGE:
                this.hasUnreadMessage = true;
                updateBottomNavBarMessageRedDot();
                break;
            // 未读消息已清除
            case EventBusTags.EVENT_NO_UNREAD_MESSAGE:
                this.hasUnreadMessage = false;
                updateBottomNavBarMessageRedDot();
                break;
        }
    }

    private void updateBottomNavBarMessageRedDot() {
        mRedDotMessage.setVisibility(hasUnreadMessage ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateBottomNavBar(final List<SkinNavigationItemData> navigationItemDataList) {
        // With no skin items, every tab reverts to its built-in titles, icons and colors. The home
        // cache is reset to the default blue icon so updateHomeIcon restores it.
        if (CollectionUtils.isEmpty(navigationItemDataList)) {
            mBbiHome.setTitleNormal(getString(R.string.nav_title_home));
            mBbiHome.setTitleSelected(getString(R.string.nav_title_home));
            mBbiHome.setNormalIcon(ContextCompat.getDrawable(this, R.drawable.tab_home));
            mBbiHome.setSelectedIcon(ContextCompat.getDrawable(this, R.drawable.tab_home_blue));
            mBbiHome.setTitleNormalColor(ContextCompat.getColor(this, R.color.tab_normal_color));
            mBbiHome.setTitleSelectedColor(ContextCompat.getColor(this, R.color.tab_selected_color));
            mBbiHome.refreshTab();
            mHomeDrawableCache = ContextCompat.getDrawable(this, R.drawable.tab_home_blue);

            mBbiTrip.setTitleNormal(getString(R.string.nav_title_trip));
            mBbiTrip.setTitleSelected(getString(R.string.nav_title_trip));
            mBbiTrip.setNormalIcon(ContextCompat.getDrawable(this, R.drawable.tab_tour));
            mBbiTrip.setSelectedIcon(ContextCompat.getDrawable(this, R.drawable.tab_tour_blue));
            mBbiTrip.setTitleNormalColor(ContextCompat.getColor(this, R.color.tab_normal_color));
            mBbiTrip.setTitleSelectedColor(ContextCompat.getColor(this, R.color.tab_selected_color));
            mBbiTrip.refreshTab();

            mBbiWealth.setTitleNormal(getString(R.string.nav_title_wealth));
            mBbiWealth.setTitleSelected(getString(R.string.nav_title_wealth));
            mBbiWealth.setNormalIcon(ContextCompat.getDrawable(this, R.drawable.tab_wealth));
            mBbiWealth.setSelectedIcon(ContextCompat.getDrawable(this, R.drawable.tab_wealth_blue));
            mBbiWealth.setTitleNormalColor(ContextCompat.getColor(this, R.color.tab_normal_color));
            mBbiWealth.setTitleSelectedColor(ContextCompat.getColor(this, R.color.tab_selected_color));
            mBbiWealth.refreshTab();

            mBbiMessage.setTitleNormal(getString(R.string.nav_title_message));
            mBbiMessage.setTitleSelected(getString(R.string.nav_title_message));
            mBbiMessage.setNormalIcon(ContextCompat.getDrawable(this, R.drawable.tab_message));
            mBbiMessage.setSelectedIcon(ContextCompat.getDrawable(this, R.drawable.tab_message_blue));
            mBbiMessage.setTitleNormalColor(ContextCompat.getColor(this, R.color.tab_normal_color));
            mBbiMessage.setTitleSelectedColor(ContextCompat.getColor(this, R.color.tab_selected_color));
            mBbiMessage.refreshTab();

            mBbiMine.setTitleNormal(getString(R.string.nav_title_mine));
            mBbiMine.setTitleSelected(getString(R.string.nav_title_mine));
            mBbiMine.setNormalIcon(ContextCompat.getDrawable(this, R.drawable.tab_my));
            mBbiMine.setSelectedIcon(ContextCompat.getDrawable(this, R.drawable.tab_my_blue));
            mBbiMine.setTitleNormalColor(ContextCompat.getColor(this, R.color.tab_normal_color));
            mBbiMine.setTitleSelectedColor(ContextCompat.getColor(this, R.color.tab_selected_color));
            mBbiMine.refreshTab();
        } else {
            // Each item is routed by the first type flag it matches, in the order home, trip,
            // wealth, message, me. An item matching none is ignored, and a later item of the same
            // type overwrites an earlier one's titles.
            for (final SkinNavigationItemData navigationItemData : navigationItemDataList) {
                if (navigationItemData.isHome()) {
                    updateBottomBarItem(mBbiHome, navigationItemData);
                } else if (navigationItemData.isTrip()) {
                    updateBottomBarItem(mBbiTrip, navigationItemData);
                    // Badge work is posted to the anchor's queue and not done on this pass. The
                    // handler is built from the first trip item only. A later skin update reuses
                    // that handler and just calls display() again.
                    mBadgeAnchorTrip.post(() -> {
                        if (mTripBadgeHandler == null) {
                            Badge badge = new TftBadge().attachTo(mBadgeAnchorTrip);
                            mTripBadgeHandler = new GeneralBadgeHandler(navigationItemData, badge);
                        }
                        mTripBadgeHandler.display();
                    });
                    // A composition is fetched only for a complete URL. The MD5 of the URL is
                    // passed as the cache key, so the same URL maps to the same cached entry. When
                    // it loads, the composition is set into the trip drawable created in
                    // initViews.
                    if (StringUtil.isCompleteUrl(navigationItemData.getLottieUrl())) {
                        LottieCompositionFactory
                                .fromUrl(this, navigationItemData.getLottieUrl(), Md5Util.encodeMd5(navigationItemData.getLottieUrl()))
                                .addListener(mLottieDrawableTrip::setComposition);
                    }
                } else if (navigationItemData.isWealth()) {
                    updateBottomBarItem(mBbiWealth, navigationItemData);
                    mBadgeAnchorWealth.post(() -> {
                        if (mWealthBadgeHandler == null) {
                            Badge badge = new TftBadge().attachTo(mBadgeAnchorWealth);
                            mWealthBadgeHandler = new GeneralBadgeHandler(navigationItemData, badge);
                        }
                        mWealthBadgeHandler.display();
                    });
                    if (StringUtil.isCompleteUrl(navigationItemData.getLottieUrl())) {
                        LottieCompositionFactory
                                .fromUrl(this, navigationItemData.getLottieUrl(), Md5Util.encodeMd5(navigationItemData.getLottieUrl()))
                                .addListener(mLottieDrawableWealth::setComposition);
                    }
                } else if (navigationItemData.isMessage()) {
                    // The message tab gets no badge handler; its indicator is the separate red
                    // dot.
                    updateBottomBarItem(mBbiMessage, navigationItemData);
                    if (StringUtil.isCompleteUrl(navigationItemData.getLottieUrl())) {
                        LottieCompositionFactory
                                .fromUrl(this, navigationItemData.getLottieUrl(), Md5Util.encodeMd5(navigationItemData.getLottieUrl()))
                                .addListener(mLottieDrawableMessage::setComposition);
                    }
                } else if (navigationItemData.isMe()) {
                    updateBottomBarItem(mBbiMine, navigationItemData);
                    mBadgeAnchorMine.post(() -> {
                        if (mMineBadgeHandler == null) {
                            Badge badge = new TftBadge().attachTo(mBadgeAnchorMine);
                            mMineBadgeHandler = new GeneralBadgeHandler(navigationItemData, badge);
                        }
                        mMineBadgeHandler.display();
                    });
                    if (StringUtil.isCompleteUrl(navigationItemData.getLottieUrl())) {
                        LottieCompositionFactory
                                .fromUrl(this, navigationItemData.getLottieUrl(), Md5Util.encodeMd5(navigationItemData.getLottieUrl()))
                                .addListener(mLottieDrawableMine::setComposition);
                    }
                }
            }
        }
    }

    private void updateLottieAnimation(int position) {
        switch (position) {
            case 1:
                mLottieDrawableTrip.playAnimation();
                break;
            case 2:
                mLottieDrawableWealth.playAnimation();
                break;
            case 3:
                mLottieDrawableMessage.playAnimation();
                break;
            case 4:
                mLottieDrawableMine.playAnimation();
                break;
        }
    }

    private void setupDefaultSelectedDrawable() {
        mHomeDrawableCache = ContextCompat.getDrawable(FinalFinalMainActivity.this, R.drawable.tab_home_blue);
        mSelectDrawableTrip = ContextCompat.getDrawable(FinalFinalMainActivity.this, R.drawable.tab_tour_blue);
        mSelectDrawableWealth = ContextCompat.getDrawable(FinalFinalMainActivity.this, R.drawable.tab_wealth_blue);
        mSelectDrawableMessage = ContextCompat.getDrawable(FinalFinalMainActivity.this, R.drawable.tab_message_blue);
        mSelectDrawableMine = ContextCompat.getDrawable(FinalFinalMainActivity.this, R.drawable.tab_my_blue);
    }

    /**
     * When a tab's animation ends, each drawable's listener sets that tab's selected icon to its
     * built-in blue drawable.
     */
    private void setupDefaultLottieDrawable() {
        mLottieDrawableTrip = new LottieDrawable();
        mLottieDrawableTrip.addAnimatorListener(new LottieAnimatorListener(mBbiTrip, ContextCompat.getDrawable(FinalFinalMainActivity.this, R.drawable.tab_tour_blue)));
        mLottieDrawableWealth = new LottieDrawable();
        mLottieDrawableWealth.addAnimatorListener(new LottieAnimatorListener(mBbiWealth, ContextCompat.getDrawable(FinalFinalMainActivity.this, R.drawable.tab_wealth_blue)));
        mLottieDrawableMessage = new LottieDrawable();
        mLottieDrawableMessage.addAnimatorListener(new LottieAnimatorListener(mBbiMessage, ContextCompat.getDrawable(FinalFinalMainActivity.this, R.drawable.tab_message_blue)));
        mLottieDrawableMine = new LottieDrawable();
        mLottieDrawableMine.addAnimatorListener(new LottieAnimatorListener(mBbiMine, ContextCompat.getDrawable(FinalFinalMainActivity.this, R.drawable.tab_my_blue)));
    }

    /**
     * Titles apply at once. Icons load asynchronously through Glide, and only for complete URLs.
     * With an incomplete URL, the tab keeps the icon it already had.
     */
    private void updateBottomBarItem(final BottomBarItem bottomBarItem, final SkinNavigationItemData removeCurrentSkinBean) {
        bottomBarItem.setTitleNormal(removeCurrentSkinBean.getNormalTitle());
        bottomBarItem.setTitleSelected(removeCurrentSkinBean.getSelectedTitle());
        if (StringUtil.isCompleteUrl(removeCurrentSkinBean.getNormalIconUrl())) {
            Glide.with(this)
                    .load(removeCurrentSkinBean.getNormalIconUrl())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            bottomBarItem.setNormalIcon(resource);
                        }
                    });
        }
        if (StringUtil.isCompleteUrl(removeCurrentSkinBean.getSelectedIconUrl())) {
            Glide.with(this)
                    .load(removeCurrentSkinBean.getSelectedIconUrl())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            bottomBarItem.setSelectedIcon(resource);
                            if (removeCurrentSkinBean.isHome()) {
                                mHomeDrawableCache = resource;
                            } else if (removeCurrentSkinBean.isTrip()) {
                                mSelectDrawableTrip = resource;
                            } else if (removeCurrentSkinBean.isWealth()) {
                                mSelectDrawableWealth = resource;
                            } else if (removeCurrentSkinBean.isMessage()) {
                                mSelectDrawableMessage = resource;
                            } else if (removeCurrentSkinBean.isMe()) {
                                mSelectDrawableMine = resource;
                            }
                        }
                    });
        }
    }

    /*****
     ********Lottie动画相关
     *****/
    public static class LottieAnimatorListener implements Animator.AnimatorListener {
        /**
         * Holds the tab to update and the drawable to show when its animation ends. Start, cancel
         * and repeat leave the icon as it is.
         */
        private final BottomBarItem mBottomBarItem;
        private final Drawable mDrawable;

        public LottieAnimatorListener(BottomBarItem bottomBarItem, Drawable drawable) {
            mBottomBarItem = bottomBarItem;
            mDrawable = drawable;
        }

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            mBottomBarItem.setSelectedIcon(mDrawable);
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    /*****
     ********Fragment适配器
     *****/
    public class MyFragmentAdapter extends FragmentStateAdapter {
        public MyFragmentAdapter(@NonNull FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance already built in initData, so the adapter never constructs a
            // fragment itself.
            return mFragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            // Five, since initData adds exactly five fragments.
            return mFragmentList.size();
        }
    }

    /**
     * NFC从系统桌面调用 处理
     */
    private void goNfcFromSystemDesktop() {
    }


    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing, so this screen and its
        // fragments stay alive.
        moveTaskToBack(true);
    }

    private void registNetworkStateBroadcastReceiver() {
        IntentFilter mFilter = new IntentFilter();
        // Subscribes to connectivity change broadcasts, which NetworkStateReceiver handles.
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mNetworkStateReceiver = new NetworkStateReceiver();
        registerReceiver(mNetworkStateReceiver, mFilter);
    }


    /**
     * 请求权限
     *
     * @param permissions 要请求的权限
     */
    private void requestAppPermissions(final String... permissions) {
        if (permissions == null) {
            onRequestPermissionCompleted();
            return;
        }

        final List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                needRequest.add(permission);
            }
        }
        if (CollectionUtils.isEmpty(needRequest)) {
            onRequestPermissionCompleted();
            return;
        }

        final CommonDialog dialog = new CommonDialog.Builder()
                .title(R.string.permission_intro)
                .desc("请点击“确定”以便授权后可以获取对应的数据。")
                .setOnConfirmListener(confirmDialog -> {
                    confirmDialog.dismiss();
                    requestPermissions(needRequest.toArray(new String[0]), REQUEST_CODE_FOR_PERMISSIONS);
                })
                .build();
        dialog.show(this);
    }

    /**
     * 注销网络状态广播
     */
    private void unregistNetworkStateBroadcastReceiver() {
        // Pairs with the registration in initDatas and removes the same receiver instance.
        unregisterReceiver(mNetworkStateReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregistNetworkStateBroadcastReceiver();
        // Marks the main screen as no longer running in GlobalConfig.
        GlobalConfig.mainActivityIsRunning = false;
    }

    /**
     * 权限成功
     */
    private void onRequestPermissionCompleted() {
        // The completion step does further work only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            goNfcFromSystemDesktop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results from other request codes are passed to super and then ignored.
        if (requestCode != REQUEST_CODE_FOR_PERMISSIONS) {
            return;
        }
        // grantResults is not inspected, so completion runs whether the permissions were granted
        // or denied.
        onRequestPermissionCompleted();
    }
}
