/*
 * Shows a rotating ride QR code and the account state around it. The code comes from the presenter
 * online, from stored offline data, or from a channel-specific source, chosen by the saved default
 * ride-code channel, network state and rush-hour rules. Presenter callbacks such as getQRSuccess,
 * getQRFail, getOffLineQRSuccess and showJtbQrcode each end in endLoadQrViewAnimation, which
 * restores the refresh controls and starts or stops the one-second countdown held in
 * mOffQRDisposable. onResume takes a screen wake lock and reloads the payment sequence and code,
 * and onPause releases the lock and stops the presenter's auto refresh. Around the code the page
 * shows payment channel, balance, member promotion, skins, banners and shortcuts, and sends unpaid
 * orders to a checkout popup or the trips page. Common dialogs are tracked in mLastDialog, and
 * isSmtDialogShowing holds most of them back while the city-code prompt is open.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amalgam.collection.CollectionUtils;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.GlobalConfig;
import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.interceptors.NeedLogin;
import com.talvatro.tft.app.service.LocationService;
import com.talvatro.tft.app.utils.AccountBalanceRemindUtils;
import com.talvatro.tft.app.utils.AdUtils;
import com.talvatro.tft.app.utils.DialogUtils;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.JsonUtils;
import com.talvatro.tft.app.utils.NFCCardShopUtils;
import com.talvatro.tft.app.utils.OffLineQrUtil;
import com.talvatro.tft.app.utils.PaySeqUtils;
import com.talvatro.tft.app.utils.PreferencesManager;
import com.talvatro.tft.app.utils.RechargeUtils;
import com.talvatro.tft.app.utils.RideCodeChannelUtils;
import com.talvatro.tft.app.utils.ScreenBrightnessUtil;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.app.utils.TftQrImage;
import com.talvatro.tft.app.utils.TripGiftUtils;
import com.talvatro.tft.app.utils.WhiteListUtils;
import com.talvatro.tft.app.utils.assist.AssistModeUtils;
import com.talvatro.tft.app.utils.hepler.DZLManager;
import com.talvatro.tft.app.utils.hepler.OfflineQrcodeUsableManager;
import com.talvatro.tft.app.utils.payment.TftFastPayUtils;
import com.talvatro.tft.app.utils.payment.v2.common.SimpleObserver;
import com.talvatro.tft.app.vendor.csjad.CsjInteractionAdLoader;
import com.talvatro.tft.app.vendor.fnad.LocationInfo;
import com.talvatro.tft.app.vendor.fnad.LocationInfoSpUtils;
import com.talvatro.tft.di.component.DaggerTftQrcodeComponent;
import com.talvatro.tft.mvp.contract.TftQrcodeContract;
import com.talvatro.tft.mvp.model.RideCodeChannel;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.AccountBalanceRemindData;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.AffiliationMemberData;
import com.talvatro.tft.mvp.model.entity.GroupPromotionDisplay;
import com.talvatro.tft.mvp.model.entity.JtbAuthData;
import com.talvatro.tft.mvp.model.entity.NFCSkin;
import com.talvatro.tft.mvp.model.entity.QRData;
import com.talvatro.tft.mvp.model.entity.QpSeqInfoData;
import com.talvatro.tft.mvp.model.entity.QrcodeScanPushInfo;
import com.talvatro.tft.mvp.model.entity.TftQrcodeFunctionItem;
import com.talvatro.tft.mvp.model.entity.UnfinishOrder;
import com.talvatro.tft.mvp.model.entity.action.AutoAction;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;
import com.talvatro.tft.mvp.model.pojo.request.PaySeqPayType;
import com.talvatro.tft.mvp.presenter.TftQrcodePresenter;
import com.talvatro.tft.mvp.ui.adapter.TftQrcodeFunctionAdapter;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.talvatro.tft.mvp.ui.fragment.CheckoutCenterFragment;
import com.talvatro.tft.mvp.ui.widget.AdRatioBanner;
import com.talvatro.tft.mvp.ui.widget.BounceNestedScrollView;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.ConcaveRoundWrapperLayout;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.talvatro.tft.mvp.ui.widget.dialog.BalanceRemindDialogFragment;
import com.talvatro.tft.mvp.ui.widget.dialog.ChooseQrcodeMoreDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.ChooseTftQrcodePaymentChannelBottomDialogFragment;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.SwitchRideCodeBottomDialogFragment;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.othershe.nicedialog.BaseNiceDialog;
import com.dranomex.commonsdk.utils.LogUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.SmtCityChecker;

/**
 * Registers the page under this router path so ARouter navigation can open it, and marks it with
 * the login-required annotation.
 */
@Route(path = "/Tft/TFTQR")
@NeedLogin
public class TftQrcodeActivity extends BaseAdBannerActivity<TftQrcodePresenter> implements TftQrcodeContract.View,
        AdRatioBanner.BannerUpdate,
        SwitchRideCodeBottomDialogFragment.OnRideCodeSelectListener, CheckoutCenterFragment.CheckoutCenterCallback {

    /**
     * Lifetime of one displayed code in milliseconds. The countdown timers divide it by 1000 into
     * 31 ticks, and the same value goes to the presenter as its auto-refresh period.
     */
    private static final long AUTO_REFRESH_QRCODE_TIME = 31 * 1000;
    /**
     * Timeout passed to the wake lock in onResume: 10 × 60 × 1000 = 600000 ms, so the screen stays
     * lit for at most ten minutes per resume.
     */
    private static final long TIME_KEEP_SCREEN_ON = 10 * 60 * 1000;

    /**
     * Mode codes passed to startLoadGetQrAnimation and endLoadQrViewAnimation. They decide whether
     * the loading panel replaces the image and which countdown, if any, starts afterwards.
     */
    private static final int OFF_LINE_QR_MODEL = 1;
    private static final int NET_LINE_QR_MODEL = 2;
    private static final int JTB_QRCODE_MODEL = 3;

    private TftFastPayUtils mTftPayUtils;
    /**
     * Set from the failed response in getQRFail. For error code "6" and for the retry in payFailed
     * it is used directly as the unpaid order, which the compiler allows only because QRData is an
     * UnfinishOrder.
     */
    private QRData mQrData;
    /**
     * Starts as the stored default in initData and is replaced by showPayType. It decides recharge
     * target, coupon text visibility and, in assist mode, which wallet entry is kept.
     */
    private PaySeq mCurrentPaySeq;

    /**
     * This panel, the recharge panel and the QR panel are shown one at a time by
     * showNeedRealNameView, showNeedRechargeView and showQrCode.
     */
    @BindView(R.id.ll_need_realname_auth)
    public LinearLayout llNeedRealnameAuth;
    @BindView(R.id.ll_need_recharge)
    public LinearLayout llNeedRecharge;
    @BindView(R.id.ll_tft_traffic_qr_view)
    public LinearLayout llTftQrView;
    @BindView(R.id.rl_qr_img_super_view)
    public RelativeLayout rlQrImgSuperView;
    /**
     * Shown instead of rlQrImgSuperView only while an online code loads. endLoadQrViewAnimation
     * swaps them back on success or failure.
     */
    @BindView(R.id.rl_qr_loading)
    public RelativeLayout rlQrLoadingView;
    @BindView(R.id.iv_qr_view)
    public ImageView mQrImgView;
    @BindView(R.id.qrcode_container)
    public LinearLayout mQrcodeContainer;
    /**
     * Visible whenever the last load failed or an unpaid order blocks the code, next to the
     * failure image.
     */
    @BindView(R.id.tv_tip_get_qrcode_fail)
    public TextView tvTipGetQrcodeFail;
    @BindView(R.id.iv_qr_view_refresh)
    public ImageView ivQrViewRefresh;
    @BindView(R.id.tv_tip_balance_insufficient)
    public TextView tvTipBalanceInsufficient;
    @BindView(R.id.tv_balance)
    public TextView mTvBalance;
    @BindView(R.id.banner_view_ads)
    public AdRatioBanner mBannerViewAds;
    @BindView(R.id.ll_tft_pay_channel_info)
    public ConstraintLayout mLayoutPaymentChannelInfo;
    @BindView(R.id.tv_qr_pay_channel_info)
    public TextView mTvQrPayChannelInfo;
    @BindView(R.id.iv_qr_pay_channel_icon)
    public ImageView mIvQrPayChanneIcon;
    @BindView(R.id.tv_qr_view_refresh)
    public TextView mTvQrRefresh;
    @BindView(R.id.concave_round_wrapper_layout)
    public ConcaveRoundWrapperLayout mRoundWrapperLayout;
    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;
    @BindView(R.id.btn_riding_coupon)
    public LinearLayout mBtnRidingCoupon;
    @BindView(R.id.layout_qrcode_container_wrapper)
    public CardView mQrcodeContainerCardView;
    @BindView(R.id.rv_extra_functions)
    public RecyclerView mRvExtraFunctions;
    @BindView(R.id.group_coupon_info)
    public Group mGroupCouponInfo;
    @BindView(R.id.guideline_top)
    public Guideline mGuidelineTop;
    @BindView(R.id.iv_use_tip)
    public ImageView mIvUseTip;
    @BindView(R.id.tv_coupon_info)
    public TextView mTvCouponInfo;
    @BindView(R.id.footer)
    public TextView mFooter;
    @BindView(R.id.fl_dzl_content)
    public FrameLayout mDzlContent;
    @BindView(R.id.layout_indicator)
    public LinearLayout mLayoutIndicator;
    @BindView(R.id.btn_interchange_qrcode)
    public Button mBtnInterchangeQrcode;
    @BindView(R.id.bt_realname_auth)
    public Button mBtnRealnameAuth;
    // 折扣券信息布局
    @BindView(R.id.layout_coupon_wrapper)
    public CardView mLayoutCouponWrapper;
    @BindView(R.id.iv_coupon_card_first)
    public ImageView mIvCouponCardFirst;
    @BindView(R.id.iv_coupon_card_second)
    public ImageView mIvCouponCardSecond;
    @BindView(R.id.iv_coupon_card_third)
    public ImageView mIvCouponCardThird;
    //皮肤信息
    @BindView(R.id.iv_background_skin)
    public AppCompatImageView mIvBackgroundSkin;
    @BindView(R.id.iv_background_skin_mantle)
    public View mIvBackgroundSkinMantle;
    @BindView(R.id.iv_skin_top)
    public AppCompatImageView mIvSkinTop;
    @BindView(R.id.iv_skin_bottom)
    public AppCompatImageView mIvSkinBottom;
    @BindView(R.id.iv_use_tip_skin)
    public AppCompatImageView mIvUseTipSkin;
    @BindView(R.id.sv_bounce_nested)
    public BounceNestedScrollView bounceNestedScrollView;

    //当前用户账户信息
    private AccountBalanceRemindData mAccountBalanceRemindData;
    /**
     * Backs the horizontal shortcut list. showFunctionList clears and refills this same list
     * object and then notifies the adapter, so it must not be reassigned after initData.
     */
    private List<TftQrcodeFunctionItem> mFunctionData;
    private TftQrcodeFunctionAdapter mFunctionAdapter;
    /**
     * Set once the user picks a different payment channel, so that leaving with Back posts the
     * switch event to the rest of the app.
     */
    private boolean isUpdatePaySeq = false;
    /**
     * Two guards for the balance reminder. While isBalanceRemindChecked is false, upDateQRView
     * fetches the default pay sequence. Once it is true, only refreshPaySeqInfoAndQrcode fetches
     * it. In each case exactly one of the two refetches.
     */
    private boolean isBalanceRemindDialogShowed = false;
    private boolean isBalanceRemindChecked = false;
    /**
     * Elapsed-realtime stamp taken in onResume. onPause turns the difference into whole seconds
     * for the page-time event, for example 95400 ms gives 95.
     */
    private long mPageStartTimeStamp;
    /**
     * True between onResume and onPause. An unfinished scan push only opens the completed page
     * while this is true.
     */
    private boolean isActivityAtForeground = false;
    /**
     * Ensures the location callback asks for the city channel list at most once per activity
     * instance, even if location reports more than once.
     */
    private boolean isProcessLocation = false;
    /**
     * The one common dialog this page tracks. Most new dialogs dismiss it first, and onResume
     * clears it.
     */
    private BaseNiceDialog mLastDialog = null;
    /**
     * True while the city-code prompt is open. showMessage and the other tracked dialogs return
     * early so they do not cover it.
     */
    private boolean isSmtDialogShowing = false;
    private Animation mRotateAnimation;
    private PowerManager.WakeLock mWakeLock;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Shared by the offline and channel countdowns. Each timer disposes the previous subscription
     * before storing its own, so only one countdown writes the refresh label.
     */
    private Disposable mOffQRDisposable;
    /**
     * Non-null from showPayDialog until handleUnpaidOrderSuccess. It is read when the trip type
     * arrives, and while it is set scan pushes are ignored.
     */
    private UnfinishOrder mUnfinishOrder = null;
    /**
     * Holds an online code fetched ahead of expiry by the offline countdown. It is cleared at tick
     * 20 before a new preload and whenever an online code is applied.
     */
    private QRData mPreloadedQRData;
    /**
     * Payment channels offered in the chooser. The list is refilled by showSeqInfo or by the list
     * passed to showChoosePaymentChannelDialog.
     */
    private ArrayList<PaySeq> mPaySeqList;
    private String mPayType;
    /**
     * Brightness ramp started by setCurrentActivityLight. It is kept so onDestroy can cancel it
     * while it is still running.
     */
    private ValueAnimator brightnessJob;
    // 会员优惠券信息
    public AffiliationMemberData memberData;
    /**
     * Promotion text for the member app. It is stored even when it is not shown, and showQrCode
     * and the payment chooser check it later.
     */
    public GroupPromotionDisplay display;

    //皮肤背景图地址
    public String skinBackgroundUrl = null;
    // 是否开通数字人民币子钱包
    public boolean isOpenDcepSub = false;

    /**
     * Last single location fix. It is also saved through LocationInfoSpUtils for use elsewhere.
     */
    private AMapLocation mCurrentLocation;
    /**
     * Kept after the first delivery so the same banner can be loaded again each time the close
     * event arrives.
     */
    private AdBanner mCsjInteractionAd = null;
    /**
     * Replaced on every showLoading call. hideLoading dismisses only the latest instance.
     */
    public WaitDialog waitDialog = null;


    @Subscriber(mode = ThreadMode.MAIN, tag = "event_csj_interaction_ad_closed")
    public void onCsjInteractionAdClosed(Message message) {
        // Loads the interstitial banner again as soon as the previous one closes, so it is ready
        // before the next show.
        preloadCsjInteractionAd();
    }

    private void preloadCsjInteractionAd() {
        // Does nothing until showCsjInteractionAd has stored a banner.
        if (mCsjInteractionAd != null) {
            CsjInteractionAdLoader.load(TftQrcodeActivity.this, mCsjInteractionAd);
        }
    }

    @Override
    public void showCsjInteractionAd(AdBanner adBanner) {
        // A null banner keeps whatever banner was stored before.
        if (adBanner == null) {
            return;
        }
        mCsjInteractionAd = adBanner;
        preloadCsjInteractionAd();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showFunctionList(List<TftQrcodeFunctionItem> tftQrcodeFunctionItems) {
        // A null or empty list leaves the previous shortcuts in place rather than clearing them.
        if (CollectionUtils.isEmpty(tftQrcodeFunctionItems)) {
            return;
        }
        // Filters the caller's own list in place. For example, with a default channel that is
        // neither TFT pay nor the TFT wallet, a list of recharge, trips and home trip becomes
        // trips and home trip. With no default stored, nothing is removed.
        if (PaySeqUtils.readDefaultPaySeq() != null) {
            //如果当前支付通道不是钱包，移除充值功能
            if (!(PaySeqUtils.readDefaultPaySeq().isTftPay() || PaySeqUtils.readDefaultPaySeq().isTftWallet())) {
                Iterator<TftQrcodeFunctionItem> iterator = tftQrcodeFunctionItems.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().isRecharge()) {
                        iterator.remove();
                    }
                }
            }
        }
        mFunctionData.clear();
        mFunctionData.addAll(tftQrcodeFunctionItems);
        mFunctionAdapter.notifyDataSetChanged();
    }


    @Override
    public void onFoundQrcodePushInfo(QrcodeScanPushInfo pushInfo) {
        // Pushes are dropped while an unpaid order is being paid, so the payment flow is not
        // interrupted by a navigation.
        if (this.mUnfinishOrder != null) {
            return;
        }
        // Completed operations are only broadcast on the event bus with the push as payload.
        // Unfinished ones open the completed page carrying the current skin background.
        if (pushInfo.isOperationComplete()) {
            android.os.Message message = Message.obtain();
            message.what = EventBusTags.EVENT_SCAN_TFT_QRCODE_PUSH_INFO;
            message.obj = pushInfo;
            EventBus.getDefault().post(message, "event_tag_scan_tft_qrcode_push_info");
        } else {
            //设置皮肤背景图
            pushInfo.setSkinBackgroundUrl(this.skinBackgroundUrl);
            // The skin URL is attached before this check, but navigation happens only while the
            // page is in front.
            if (!isActivityAtForeground) {
                return;
            }
            StatisticsUtils.clickEvent(this, "show_qrcode_completed_page");
            ARouter.getInstance().build("/Tft/TFTQR/ScanCompleted").withSerializable("data", pushInfo).navigation(this);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view, then injects the
        // presenter and other dependencies into this activity.
        DaggerTftQrcodeComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Cleared before the base initData runs so the base class does not request its own ad
        // here.
        isRequestAd = false;
        super.initData(savedInstanceState);
        mPaySeqList = new ArrayList<>();
        mFunctionData = new ArrayList<>();
        // Must exist before qrCodeRefresh, which adds its click subscription to this container.
        mCompositeDisposable = new CompositeDisposable();
        // Only creates the wake lock. onResume acquires it with a timeout and onPause releases it.
        keepScreenOn();
        mRotateAnimation = AnimationUtils.loadAnimation(this, R.anim.refresh_infinite_rotate);
        EventBus.getDefault().register(this);
        mBannerViewAds.setBannerUpdate(this);
        mBannerViewAds.setBannerStyle(0);
        qrCodeRefresh();
        mGroupCouponInfo.setVisibility(GlobalConfig.hasCanUseCoupon ? View.VISIBLE : View.GONE);
        // Reports the stored offline code count. Any exception from reading the count is swallowed
        // so page setup continues.
        try {
            MobclickAgent.onEvent(this, "statistic_qrcode_offlinecode_count", "" + OffLineQrUtil.getOfflineQRDataSize());
        } catch (Exception e) {
            // do nothing
        }
        //获取当前位置
        getCurrentLocation();
        //添加底部功能 recyclerView
        mFunctionAdapter = new TftQrcodeFunctionAdapter(this, mFunctionData, 10);
        // The adapter is created before showFunctionList on the default items, because that method
        // notifies mFunctionAdapter.
        mRvExtraFunctions.setAdapter(mFunctionAdapter);
        mRvExtraFunctions.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvExtraFunctions.setHasFixedSize(true);
        mFunctionAdapter.setOnItemClickListener(this::openFuntionItem);
        showFunctionList(JsonUtils.getDefaultTftQrcodeFunctions());
        //展示默认支付方式 可进行更换支付方式
        mCurrentPaySeq = PaySeqUtils.readDefaultPaySeq();
        if (mCurrentPaySeq != null) {
            mTvQrPayChannelInfo.setText(mCurrentPaySeq.getPayTypeDesc());
            //设置当前的支付方式 icon
            GlideImageLoader.loadImageOrLocal(this, mCurrentPaySeq.getIcon(), mCurrentPaySeq.getLocalLogo(), mIvQrPayChanneIcon);
        }
        // Loads member info from preferences and, when it has an app id, asks for the promotion
        // text.
        requestAffiliationCoupon();
        mPresenter.getNFCAppSkin();
        DZLManager.getInstance().checkStatus(this, this, DZLManager.TipStyle.BOTTOM, DZLManager.CheckScene.QRCODE,
                DZLManager.CheckType.CHANGE, mDzlContent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Schedules the brightness ramp before the layout is inflated; it starts 500 ms later.
        setCurrentActivityLight();
        //禁止截屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        //处理沉浸式状态栏
        StatusBarUtils.setTranslucentForImageView(this, null);
        // The base class inflates this returned layout id.
        return R.layout.activity_tft_qrcode;
    }


    @Override
    public RatioBanner injectRatioBannerView() {
        return mBannerViewAds;
    }

    @OnClick({R.id.bt_realname_auth, R.id.bt_recharge, R.id.tv_qr_recharge, R.id.tv_qr_record, R.id.btn_interchange_qrcode, R.id.btn_riding_coupon,R.id.ll_tft_pay_channel_info,R.id.toolbar_more})
    public void click(View v) {
        // One handler serves eight ids. Both recharge buttons share a branch, and each branch logs
        // an analytics event before acting.
        switch (v.getId()) {
            case R.id.bt_realname_auth:
                MobclickAgent.onEvent(this, "go_to_authentication");
                ARouter.getInstance().build("/Tft/ToRealNameAuth").navigation();
                break;
            case R.id.bt_recharge:
            case R.id.tv_qr_recharge:
                MobclickAgent.onEvent(this, "click_qrcode_recharge");
                tryToRecharge();
                break;
            case R.id.tv_qr_record:
                MobclickAgent.onEvent(this, "click_qrcode_trip");
                ARouter.getInstance().build("/Tft/MyTrips").navigation();
                break;
            case R.id.btn_interchange_qrcode:
                MobclickAgent.onEvent(this, "click_switch_ride_qrcode");
                switchRideCode();
                break;
            case R.id.btn_riding_coupon:
                MobclickAgent.onEvent(this, "click_ride_discount_section");
                TripGiftUtils.toTripGift();
                break;
            case R.id.ll_tft_pay_channel_info:
                StatisticsUtils.clickEvent(this, "click_switch_qrcode_payment_channel");
                mPresenter.fetchingPaySeqInfoAndShowDialog();
                break;
            case R.id.toolbar_more:
                ChooseQrcodeMoreDialog chooseQrcodeMoreDialog = new ChooseQrcodeMoreDialog();
                // The position is ignored, so any item in the more-menu opens the card shop.
                chooseQrcodeMoreDialog.setOnItemClickListener(position -> {
                    StatisticsUtils.onClickEvent(StatisticsEvent.NFC_SKIN_QRCODE);
                    NFCCardShopUtils.getInstance().openCardShop(TftQrcodeActivity.this, true);
                });
                chooseQrcodeMoreDialog.show(getSupportFragmentManager());
                break;
            default:
                break;
        }
    }

    private void setCurrentActivityLight() {
        // After 500 ms, animates window brightness from its current level up to full. The duration
        // scales with the gap: current 0.4 gives (1 − 0.4) × 1000 = 600 ms, and an already full
        // screen gives 0 ms.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            float currentBrightness = ScreenBrightnessUtil.getCurrentBrightness(TftQrcodeActivity.this);
            brightnessJob = ValueAnimator.ofFloat(currentBrightness, 1F).setDuration((long) ((1F - currentBrightness) * 1000));
            brightnessJob.setInterpolator(new AccelerateInterpolator());
            brightnessJob.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                setScreenBrightness(value);
            });
            brightnessJob.start();
        }, 500);
    }

    private void cancelBrightnessJob() {
        // Cancels only a ramp that is still running. Brightness set so far stays on the window.
        if (brightnessJob != null && brightnessJob.isRunning()) {
            brightnessJob.cancel();
        }
    }

    /**
     * Clamps to 0–1 before writing the window's own brightness. The system setting is left
     * untouched.
     */
    private void setScreenBrightness(float value) {
        float tempValue = value;
        if (tempValue < 0f) {
            tempValue = 0f;
        } else if (tempValue > 1f) {
            tempValue = 1f;
        }

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = tempValue;
        getWindow().setAttributes(lp);
    }

    private void keepScreenOn() {
        PowerManager mPowerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness while held. The tag only
        // labels the lock.
        mWakeLock = mPowerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "QRCode:WakeLock");
    }

    @SuppressLint("CheckResult")
    private void getCurrentLocation() {
        // Without fine or coarse location permission it returns silently and never prompts.
        if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            return;
        }
        // Requests a single location fix. Failures are ignored, so the city channel check simply
        // does not happen.
        LocationService.getOnceLocation(new LocationService.LocationListener() {
            @Override
            public void result(AMapLocation aMapLocation) {
                //关闭定位 防止后台
                LocationService.INSTANCE.stopLocation();
                // The fix is stored and saved before the city check, so it is recorded even
                // outside that city.
                mCurrentLocation = aMapLocation;
                LocationInfoSpUtils.save(new LocationInfo(mCurrentLocation));
                if (SmtCityChecker.isInSmtCity(mCurrentLocation)) {
                    // 防止重复加载
                    if (isProcessLocation) return;
                    // The flag is set before the request so a later fix cannot start a second
                    // fetch. The false argument differs from the true used by the switch button.
                    isProcessLocation = true;
                    mPresenter.fetchingRideCodeChannelList("SMT_QRCODE", false);
                }
            }

            @Override
            public void fail(String errorInfo) {

            }
        });
    }

    @Override
    public void getQRSuccess(QRData qrData) {
        // A response without a QR string counts as a failure: a message is shown and the online
        // mode ends in the failed state.
        if (!tryUseOnlineQrCode(qrData)) {
            showMessage(getString(R.string.qrcode_load_failed));
            endLoadQrViewAnimation(NET_LINE_QR_MODEL, false);
        }
    }

    private boolean tryUseOnlineQrCode(QRData qrData) {
        // Drops any preloaded code and hides the recharge and real-name panels before validating,
        // so they are hidden even when validation fails.
        mPreloadedQRData = null;
        llNeedRecharge.setVisibility(View.GONE);
        llNeedRealnameAuth.setVisibility(View.GONE);
        // Each level of the response is checked for null, so a missing inner object is handled
        // like a missing code.
        if (qrData == null || qrData.getQrcodeData() == null || qrData.getQrcodeData().getQrcode() == null) {
            return false;
        }
        upDateQRView(qrData.getQrcodeData().getQrcode());
        // The code is handed to the presenter for offline storage only after it has been drawn.
        // The offline show counter is then reset to 0.
        endLoadQrViewAnimation(NET_LINE_QR_MODEL, true);
        mPresenter.saveOffLineQrCodeData(this, qrData);
        mPresenter.setOffLineQrCodeShowCount(0);
        return true;
    }

    private void upDateQRView(String value) {
        //这里得判断是不是已经是会员了，如果是的话，需要弹出弹框提示就完事了
        showAffiliationDialog();
        // Posted so the container has been measured. The bitmap is as wide as rlQrImgSuperView and
        // embeds the app logo. A null bitmap leaves the previous image on screen.
        rlQrImgSuperView.post(() -> {
            Bitmap bitmap = TftQrImage.createRidingQRImage(value, rlQrImgSuperView.getWidth(), ImageUtils.getBitmap(R.drawable.new_new_logo));
            if (bitmap != null) {
                mQrImgView.setImageBitmap(bitmap);
            }
        });
        // Until the balance reminder has been checked, each drawn code also refetches the default
        // pay sequence.
        if (!isBalanceRemindChecked) {
            mPresenter.fetchingDefaultPaySeq();
        }
    }

    @Override
    public Lifecycle provideLifecycle() {
        return this.getLifecycle();
    }

    @Override
    public int getQrcodeSizePx() {
        // Returns 0 before the container has been laid out.
        return rlQrImgSuperView.getWidth();
    }

    @Override
    public void OnBannerClick(int index) {
        MobclickAgent.onEvent(this, "click_qrcode_adverts");
        super.OnBannerClick(index);
    }

    @Override
    public void getQRFail(QRData qrData, String errorCode, String errorMessage) {
        // Stored so the unpaid-order branch and a later payment retry can use this response as the
        // order.
        mQrData = qrData;
        // Auto refresh stops for every error code, so the page waits for a tap or resume before
        // loading again.
        mPresenter.stopAutoRefreshQrCode();
        endLoadQrViewAnimation(NET_LINE_QR_MODEL, false);
        // Codes are strings. For example, "2" switches to the recharge panel and "4" to the
        // real-name panel. Any code not listed, such as "9", falls back to an offline code.
        switch (errorCode) {
            case "2":
                showNeedRechargeView();
                break;
            case "3":
                TUtils.showShort(getString(R.string.qrcode_account_deleted));
                break;
            case "4":
                showNeedRealNameView();
                break;
            case "5":
            case "7":
            case "8":
            case "14":
                showMessage(errorMessage);
                break;
            case "6":
                //存在未支付订单
                if (mQrData.getUnfinishAmount() > 0) {
                    showNeedPayOrder(mQrData);
                }
                break;
            case "20":
                showNeedRechargeFirstOrderDialog(errorMessage);
                break;
            default:
                mPresenter.getOffLineQr(this);
                break;
        }
    }

    private void showNeedConnectNetDialog() {
        // Like the other tracked dialogs, it stays hidden while the city-code prompt is open.
        if (isSmtDialogShowing) {
            return;
        }
        hideLastDialog();
        mLastDialog = CommonDialog.getInstance().setDefaultPositive().setContentText("获取乘车码失败，请联网获取").show(this);
    }

    @Override
    public void getOffLineQRSuccess(String value) {
        // Increments the presenter's show counter before drawing. showQrCode passes this count to
        // isShowOffLineQrCode, and an online success resets it to 0.
        mPresenter.setOffLineQrCodeShowCount(mPresenter.getOffLineQrCodeShowCount() + 1);
        upDateQRView(value);
        endLoadQrViewAnimation(OFF_LINE_QR_MODEL, true);
    }

    @Override
    public void getOffLineQRFail(int errorCode, String errorMessage) {
        endLoadQrViewAnimation(OFF_LINE_QR_MODEL, false);
        // Error code 1 gets the fixed connect-to-network dialog. Any other code shows the message
        // it came with.
        if (errorCode == 1) {//网络判断
            showNeedConnectNetDialog();
        } else {
            showMessage(errorMessage);
        }
    }

    /**
     * Ends a load in one of four ways. Any failure shows the failure image, re-enables taps and
     * stops the countdown. An online success shows the done state for two seconds. Offline success
     * starts the 31-second countdown with preload. Channel success starts the plain countdown and
     * closes the wait dialog.
     */
    private void endLoadQrViewAnimation(int model, boolean load_qr_result) {
        // Returns if the activity is finishing, so no view or timer is touched during teardown.
        if (isFinishing()) return;
        if (ivQrViewRefresh != null)
            ivQrViewRefresh.clearAnimation();
        rlQrImgSuperView.setVisibility(View.VISIBLE);
        rlQrLoadingView.setVisibility(View.GONE);
        // Online success stops the countdown because the presenter's auto refresh replaces the
        // code instead.
        tvTipGetQrcodeFail.setVisibility(load_qr_result ? View.GONE : View.VISIBLE);
        if (!load_qr_result) {
            mQrImgView.setImageResource(R.drawable.icon_load_qr_fail_img);
            recoverClickStatus();
            disposeOffQrTimer();
        } else if (model == NET_LINE_QR_MODEL) {
            this.ivQrViewRefresh.setImageResource(R.drawable.icon_click_qr_refresh_done);
            mTvQrRefresh.setText(getString(R.string.qrcode_refresh_success));
            disposeOffQrTimer();
            keepSuccessStatusForShortTime();
        } else if (model == OFF_LINE_QR_MODEL) {
            mTvQrRefresh.setEnabled(true);
            mQrImgView.setEnabled(true);
            recoverClickStatus();
            initOffQRTimer();
        } else if (model == JTB_QRCODE_MODEL) {
            mTvQrRefresh.setEnabled(true);
            mQrImgView.setEnabled(true);
            recoverClickStatus();
            initJtbQRTimer();
            hideLoading();
        }
    }

    private void disposeOffQrTimer() {
        if (mOffQRDisposable != null && !mOffQRDisposable.isDisposed()) {
            mOffQRDisposable.dispose();
        }
    }

    private boolean isOfflineQrcodeFirst() {
        // Both the rush-hour window and offline-code availability must hold. Otherwise showQrCode
        // goes straight to the online path with ads refreshed.
        return OfflineQrcodeUsableManager.getInstance().isInRushHours() &&
                OfflineQrcodeUsableManager.getInstance().canUseOfflineQrcode();
    }

    private void keepSuccessStatusForShortTime() {
        // Keeps the refresh-success text and icon for two seconds, then resets them. The
        // subscription is bound to the lifecycle and also added to mCompositeDisposable.
        Observable.timer(2, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Long>() {

            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(@NonNull Long aLong) {
                if (isFinishing()) {
                    return;
                }
                recoverClickStatus();
            }
        });
    }

    private void recoverClickStatus() {
        // Restores the idle refresh label and icon and re-enables both tap targets disabled by
        // startLoadGetQrAnimation.
        mTvQrRefresh.setEnabled(true);
        mQrImgView.setEnabled(true);
        mTvQrRefresh.setText(getString(R.string.tv_qr_view_refresh));
        ivQrViewRefresh.setImageResource(R.drawable.ic_tft_qrcode_refresh_icon);
    }

    public void startLoadGetQrAnimation(int model) {
        // Disables both tap targets while loading so a second refresh cannot start mid-load. Only
        // online mode hides the current image behind the loading panel; offline mode keeps it
        // visible.
        ivQrViewRefresh.startAnimation(mRotateAnimation);
        mQrImgView.setEnabled(false);
        mTvQrRefresh.setEnabled(false);
        mTvQrRefresh.setTextColor(getResources().getColor(R.color.blue_2B7BF9));
        if (model == NET_LINE_QR_MODEL) {
            rlQrImgSuperView.setVisibility(View.GONE);
            rlQrLoadingView.setVisibility(View.VISIBLE);
        }
    }

    private void showNeedRechargeFirstOrderDialog(String errorMessage) {
        if (isSmtDialogShowing) {
            return;
        }
        hideLastDialog();
        // Confirming goes to recharge with the current pay sequence; the negative button only
        // closes the dialog.
        mLastDialog = CommonDialog.getInstance().setContentText(errorMessage).setPostiveText(getString(R.string.sure), dialog -> {
            tryToRecharge();
            dialog.dismiss();
        }).setDefaultNegative().show(this);
    }

    private void showNeedRechargeView() {
        llNeedRecharge.setVisibility(View.VISIBLE);
        llTftQrView.setVisibility(View.GONE);
        llNeedRealnameAuth.setVisibility(View.GONE);
    }

    private void showNeedRealNameView() {
        llNeedRealnameAuth.setVisibility(View.VISIBLE);
        llNeedRecharge.setVisibility(View.GONE);
        llTftQrView.setVisibility(View.GONE);
    }

    public void hideLastDialog() {
        // Dismisses without clearing the field, so callers overwrite mLastDialog with the next
        // dialog.
        if (mLastDialog != null) {
            mLastDialog.dismiss();
        }
    }

    private void qrCodeRefresh() {
        // Taps on the image and on the refresh label share one throttle. With taps at 0 s, 1.5 s
        // and 3.2 s, the first and third reload and the second is dropped by the 3000 ms window.
        Disposable refreshDisposable = Observable.merge(RxView.clicks(mQrImgView), RxView.clicks(mTvQrRefresh)).throttleFirst(3000, TimeUnit.MILLISECONDS).compose(this.bindToLifecycle()).subscribe(o -> showQrCode());
        mCompositeDisposable.add(refreshDisposable);
    }

    private void initOffQRTimer() {
        // Stops any earlier countdown first. intervalRange(0, 31, 0, 1 s) emits ticks 0 to 30 at
        // once and then every second, so the label reads 30 down to 0.
        disposeOffQrTimer();
        Observable<Long> observable = Observable.intervalRange(0, AUTO_REFRESH_QRCODE_TIME / 1000, 0, 1, TimeUnit.SECONDS);
        observable.compose(this.bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                mOffQRDisposable = d;
            }

            @Override
            public void onNext(@NonNull Long aLong) {
                mTvQrRefresh.setText(getString(R.string.qrcode_expire_format, (AUTO_REFRESH_QRCODE_TIME / 1000 - 1 - aLong)));
                // At tick 20, ten seconds before the label reaches zero, the next online code is
                // requested in advance.
                if (aLong == 20) {
                    mPreloadedQRData = null;
                    mPresenter.preloadQRData();
                }
            }

            private void showQRExpireDialog() {
                CommonDialog mDialog = CommonDialog.getInstance().setDefaultPositive().setContentText(getString(R.string.qrcode_expire)).setPostiveText(getString(R.string.qrcode_refresh), dialog -> {
                    showQrCode();
                    dialog.dismiss();
                });
                mDialog.setCancelable(false);
                mDialog.show(TftQrcodeActivity.this);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initJtbQRTimer() {
        // Same 31-tick countdown as the offline timer, but without the preload at tick 20.
        disposeOffQrTimer();
        Observable<Long> observable = Observable.intervalRange(0, AUTO_REFRESH_QRCODE_TIME / 1000, 0, 1, TimeUnit.SECONDS);
        observable.compose(this.bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                mOffQRDisposable = d;
            }

            @Override
            public void onNext(@NonNull Long aLong) {
                mTvQrRefresh.setText(getString(R.string.qrcode_expire_format, (AUTO_REFRESH_QRCODE_TIME / 1000 - 1 - aLong)));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void showLoading() {
        waitDialog = WaitDialog.newInstance(false);
        waitDialog.show(getSupportFragmentManager());
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (isSmtDialogShowing) {
            return;
        }
        hideLastDialog();
        mLastDialog = CommonDialog.getInstance().setDefaultPositive().setContentText(message).show(getSupportFragmentManager());
    }

    @Override
    public void preloadQRSuccess(QRData qrData) {
        // Only stores the code; the countdown clears it again at its next preload.
        mPreloadedQRData = qrData;
    }

    /*无网络时使用离线码，否则自动刷新在线码*/
    private void getQrData(boolean refreshAd) {
        // Stops any running auto refresh first so only one runs. Without a network connection it
        // takes the offline path; otherwise the presenter refreshes every 31 s and the ad flag is
        // passed along.
        mPresenter.stopAutoRefreshQrCode();
        if (!NetworkUtils.isConnected()) {
            startLoadGetQrAnimation(OFF_LINE_QR_MODEL);
            mPresenter.getOffLineQr(this);
        } else {
            startLoadGetQrAnimation(NET_LINE_QR_MODEL);
            mPresenter.autoRefreshQrCode(AUTO_REFRESH_QRCODE_TIME, this, refreshAd);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_pay_seq_cleared")
    public void onPaySeqCleard(Message message) {
        // A cleared pay sequence triggers the same refresh as a resume, including the logged-out
        // check.
        refreshPaySeqInfoAndQrcode();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_final_my_account")
    public void onBalanceChanged(Message m) {
        switch (m.what) {
            default:
                break;
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_journey")
    public void onJourneyChanged(Message m) {
        switch (m.what) {
            default:
                break;
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_tft_wallet_recharge_success")
    public void onWalletBalanceChanged(Message m) {
        switch (m.what) {
            default:
                break;
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_tft_wallet_switch_success")
    public void onPaySeqChanged(Message m) {
        switch (m.what) {
            default:
                break;
        }
    }

    //切换为市域铁路乘车码
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_tft_qrcode_railway")
    public void updateRailWayQrCode(Message m) {
        // Builds a railway channel with opened set to 1 and a fixed function id, then passes it
        // through the same switch as a user choice.
        RideCodeChannel channel = new RideCodeChannel();
        channel.setOpened(1);
        channel.setName("市域铁路");
        channel.setFunctionId("SYTL_QRCODE");
        changeToSytlQrcode(channel);
    }

    @Override
    public void refreshRideQrcode() {
        showQrCode();
    }

    private void refreshPaySeqInfoAndQrcode() {
        // With no cached user it opens login and finishes. The return keeps showQrCode from
        // running for a logged-out session.
        if (UserCacheImpl.getInstance().getUser(this) == null) {
            ARouter.getInstance().build("/Tft/newLogin").navigation();
            finish();
            return;
        }
        // Once the balance reminder has been checked, the refresh path fetches the default pay
        // sequence itself, because upDateQRView no longer does.
        if (isBalanceRemindChecked) {
            mPresenter.fetchingDefaultPaySeq();
        }
        showQrCode();
    }

    private void tryToRecharge() {
        RechargeUtils.toRecharge(this, mCurrentPaySeq);
    }

    @Override
    public void payFailed(BaseJson response) {
        // Password errors are handled entirely by the pay utility. Status 3 closes the pay sheet
        // and offers a retry that restarts the unpaid-order flow with the stored response.
        if (mTftPayUtils.handleResponseIfPwdError(this, response)) {
            return;
        }
        if (response.getStatus() == 3) {
            mTftPayUtils.dismiss();
            if (isSmtDialogShowing) {
                return;
            }
            hideLastDialog();
            mLastDialog = CommonDialog.getInstance().setPostiveText(getString(R.string.dialog_retry), dialog -> {
                dialog.dismiss();
                showPayDialog(mQrData);
            }).setDefaultNegative().setContentText(response.getMessage()).show(this);
        } else {
            showMessage(response.getMessage());
        }
    }

    @Override
    public void showAccountBalanceRemind(AccountBalanceRemindData data) {
        mAccountBalanceRemindData = data;
	    // The balance label is shown only when the reminder settings allow it. Amounts pass
	    // through TFTUtils.parseAmount before display.
	    if (AccountBalanceRemindUtils.isRideCodeShouldShowBalanceMark()) {
            mTvBalance.setText(String.format("余额%s元", TFTUtils.parseAmount(data.getCurrentBalance())));
            mTvBalance.setVisibility(View.VISIBLE);
        } else {
            mTvBalance.setVisibility(View.GONE);
        }
        mFunctionAdapter.notifyDataSetChanged();
        showBalanceRemindPopup();
    }

    @Override
    public void hideAccountBalance() {
        // Marks the reminder as checked so no popup is shown later in this activity.
        mTvBalance.setVisibility(View.GONE);
        mFunctionAdapter.notifyDataSetChanged();
        isBalanceRemindChecked = true;
    }

    private void showBalanceRemindPopup() {
        // The checked flag is set before looking for an open dialog. If a tracked dialog is
        // showing at that moment, the popup is skipped for good.
        if (isBalanceRemindChecked) {
            return;
        }
        isBalanceRemindChecked = true;
        if (mLastDialog != null && mLastDialog.getDialog() != null && mLastDialog.getDialog().isShowing()) {
            return;
        }
        // Four conditions must hold: not yet shown, not muted by the user, allowed for the ride
        // code, and data present.
        if (!isBalanceRemindDialogShowed && !AccountBalanceRemindUtils.isNotRemind() && AccountBalanceRemindUtils.isRideCodeShouldShowPopup() &&
                mAccountBalanceRemindData != null) {
            isBalanceRemindDialogShowed = true;
            BalanceRemindDialogFragment.newInstance(mAccountBalanceRemindData).show(getSupportFragmentManager(), BalanceRemindDialogFragment.TAG);
        }
    }

    @Override
    public void paySuccess(BaseJson response) {
        mTftPayUtils.dismiss();
        // Calls onResume directly to reacquire the wake lock and rerun the full refresh after
        // payment.
        onResume();
    }

    @Override
    public void onDestroy() {
        // Cancels the brightness ramp and both timer holders, then unregisters from the event bus
        // before the base teardown.
        cancelBrightnessJob();
        if (mOffQRDisposable != null) {
            mOffQRDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        isActivityAtForeground = false;
        try {
            // Logs whole seconds on the page. A failure here is only printed, so the wake lock is
            // still released below.
            MobclickAgent.onEvent(this, "qrcodePageShowTime", String.valueOf((SystemClock.elapsedRealtime() - mPageStartTimeStamp) / 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mWakeLock.release();
        mPresenter.stopAutoRefreshQrCode();
    }

    @Override
    public void onResume() {
        super.onResume();
        isActivityAtForeground = true;
        mPageStartTimeStamp = SystemClock.elapsedRealtime();
        // Any tracked dialog from before the pause is dismissed and forgotten.
        if (mLastDialog != null) {
            mLastDialog.dismiss();
            mLastDialog = null;
        }
        // Not reference-counted, so repeated acquire calls do not stack and the single release in
        // onPause frees the lock. The 10-minute timeout frees it anyway.
        mWakeLock.setReferenceCounted(false);
        mWakeLock.acquire(TIME_KEEP_SCREEN_ON);
        refreshPaySeqInfoAndQrcode();
    }

    @Override
    public void onBackPressed() {
        // Notifies the rest of the app of the new default channel only if the user changed it
        // here.
        if (isUpdatePaySeq) {
            // 更新默认支付方式并退出
            EventBus.getDefault().post(Message.obtain(), "event_tag_switch_pay_seq");
        }
        super.onBackPressed();
    }

    private void showPayDialog(UnfinishOrder unfinishOrderInfo) {
        // The order is stored before the presenter call, because onCheckTripTypeSuccess reads it
        // when the trip type arrives. The first online number decides the trip type.
        if (unfinishOrderInfo == null) {
            return;
        }
        mUnfinishOrder = unfinishOrderInfo;
        mPresenter.checkTripType(unfinishOrderInfo.getOnlineTNs().get(0));
    }

    @Override
    public void showNeedPayOrder(UnfinishOrder unfinishOrderInfo) {
        // With no stored default channel, it asks the presenter for one so payment can proceed.
        PaySeq defaultPaySeq = PaySeqUtils.readDefaultPaySeq();
        if (defaultPaySeq == null) {
            mPresenter.fetchingDefaultPaySeq();
        }
        // The failure image and tip replace the code even when the prompt itself is held back by
        // the city dialog.
        mQrImgView.setImageResource(R.drawable.icon_load_qr_fail_img);
        tvTipGetQrcodeFail.setVisibility(View.VISIBLE);
        if (isSmtDialogShowing) {
            return;
        }
        hideLastDialog();
        mLastDialog = CommonDialog.getInstance().setContentText(getString(R.string.qrcode_unfinish_order_content_format, unfinishOrderInfo.getUnfinishNum())).setPostiveText(getString(R.string.sure), dialog -> {
            StatisticsUtils.clickEvent("qr_unpaid_trigger_pay_direct");
            showPayDialog(unfinishOrderInfo);
            dialog.dismiss();
        }).setDefaultNegative().show(getSupportFragmentManager());
    }

    @Override
    public void handleUnpaidOrderSuccess(Long unfinishOrderAmount) {
        // Broadcasts the payment, clears the order so scan pushes are handled again, and reloads
        // the code.
        EventBus.getDefault().post(Message.obtain(), "event_tag_unpaid_order_pay_success");
        mUnfinishOrder = null;
        refreshPaySeqInfoAndQrcode();
    }

    @Override
    public void showSkinImage(List<NFCSkin> skins) {
        // Turns off the ad banner in favour of skins before reloading ads. loadSkinImageError
        // turns it back on.
        isShowAdBanner = false;
        getAd();
        bounceNestedScrollView.openScroll();
        final RequestOptions requestOptions = new RequestOptions().centerCrop().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
        mLayoutIndicator.setVisibility(View.GONE);
        // Each skin's location picks its target: 1 is the page background (its URL is kept for the
        // scan-completed page), 4 the usage tip, 3 the top image and 2 the bottom image replacing
        // the footer. Other locations and empty URLs are skipped.
        for (int i = 0; i < skins.size(); i++) {
            NFCSkin skin = skins.get(i);
            String ossUrl = skin.getOssUrl();
            if (TextUtils.isEmpty(ossUrl)) {
                continue;
            }
            if (skin.getLocation() == 1) {
                //皮肤背景图url
                this.skinBackgroundUrl = skin.getOssUrl();
                Glide.with(this)
                        .load(skin.getOssUrl())
                        .apply(requestOptions)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                if (resource != null) {
                                    mIvBackgroundSkin.setImageDrawable(resource);
                                    mIvBackgroundSkinMantle.setVisibility(View.VISIBLE);
                                    mRoundWrapperLayout.setVisibility(View.GONE);
                                }
                            }
                        });
            } else if (skin.getLocation() == 4) {
                Glide.with(this)
                        .load(skin.getOssUrl())
                        .apply(requestOptions)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                if (resource != null) {
                                    mIvUseTipSkin.setImageDrawable(resource);
                                    mQrcodeContainerCardView.setElevation(0f);
                                    mIvUseTip.setVisibility(View.INVISIBLE);
                                    mIvUseTipSkin.setVisibility(View.VISIBLE);
                                }
                            }
                        });
            } else if (skin.getLocation() == 3) {
                Glide.with(this)
                        .load(skin.getOssUrl())
                        .apply(requestOptions)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                if (resource != null) {
                                    mIvSkinTop.setImageDrawable(resource);
                                    mIvBackgroundSkinMantle.setVisibility(View.VISIBLE);
                                    mRoundWrapperLayout.setVisibility(View.GONE);
                                }
                            }
                        });
            } else if (skin.getLocation() == 2) {
                Glide.with(this)
                        .load(skin.getOssUrl())
                        .apply(requestOptions)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                if (resource != null) {
                                    mIvSkinBottom.setImageDrawable(resource);
                                    mFooter.setVisibility(View.GONE);
                                }
                            }
                        });
            }
        }
    }

    @Override
    public void onCheckTripTypeSuccess(String tripType, String functionId) {
        // Any type starting with RAILWAY uses the railway checkout. For example, RAILWAY_ADVANCE
        // checks out as RAILWAY, and BUS checks out as TFT.
        String checkoutType = tripType.startsWith("RAILWAY") ? "RAILWAY" : "TFT";
        // Exactly one online order opens the checkout popup. Several open the trips page on the
        // tab for the original type. An empty list does nothing.
        if (mUnfinishOrder.getOnlineTNs().size() == 1) { //判断待收单数等于1 跳转支付中心
            showCheckoutCenterPopup(checkoutType);
        } else if (mUnfinishOrder.getOnlineTNs().size() > 1) {
            goMyTrips(tripType);
        }
    }

    private void showCheckoutCenterPopup(String tripType) {
        CheckoutCenterFragment.newInstance(mUnfinishOrder, tripType).show(getSupportFragmentManager(), CheckoutCenterFragment.TAG);
    }

    // 按行程类型打开我的行程对应的页签
    private void goMyTrips(String tripType) {
        // Tab index for the trips page: BUS is 1, either railway type is 2, and anything else
        // stays at 0.
        int tripTab = 0;
        switch (tripType) {
            case "BUS":
                tripTab = 1;
                break;
            case "RAILWAY_ADVANCE":
            case "RAILWAY":
                tripTab = 2;
                break;
            default:
                break;
        }
        ARouter.getInstance().build("/Tft/MyTrips").withInt("EXTRA_TRIP_TRIP_TYPE", tripTab).navigation();
    }

    @Override
    public void getOfflineQr() {
        // Lets the presenter switch to an offline code, after stopping auto refresh so the online
        // timer cannot overwrite it.
        mPresenter.stopAutoRefreshQrCode();
        startLoadGetQrAnimation(OFF_LINE_QR_MODEL);
        mPresenter.getOffLineQr(this);
    }

    @Override
    public void loadSkinImageError() {
        // With skins unavailable, the ad banner is re-enabled and ads are requested again.
        isShowAdBanner = true;
        getAd();
    }

    @Override
    public void showAffiliationCouponInfo(GroupPromotionDisplay result) {
        if (result == null || TextUtils.isEmpty(result.getDisplayText())) {
            return;
        }
        // Stored before the visibility check, so showQrCode can display it later when the channel
        // becomes TFT pay.
        this.display = result;
        if (RideCodeChannelUtils.isTftRideCode() && mCurrentPaySeq != null && mCurrentPaySeq.isTftPay()) {
            mTvCouponInfo.setText(result.getDisplayText());
            mGroupCouponInfo.setVisibility(View.VISIBLE);
        }
    }

    private void showAffiliationDialog() {
        // Needs both member data and promotion text, and waits if a tracked dialog is already on
        // screen.
        if (memberData == null || display == null) return;
        if (mLastDialog != null && mLastDialog.getDialog() != null && mLastDialog.getDialog().isShowing())
            return;
        PreferencesManager preferences = new PreferencesManager(SPName.AccountOwn);
        // Seen member app ids are stored in account preferences as a list. The notice appears once
        // per id, and the id is appended after showing.
        List<String> isOpen = preferences.getObject("qrcode_affiliation_coupon_first_dialog", List.class);
        if (isOpen == null) isOpen = new ArrayList<>();
        if (isOpen.isEmpty() || !isOpen.contains(memberData.getAppId())) {
            showMessage(getString(R.string.scu_qrcode_first_dialog, memberData.getName()));
            isOpen.add(memberData.getAppId());
            preferences.put("qrcode_affiliation_coupon_first_dialog", isOpen);
        }
    }

    @Override
    public void showPayType(PaySeq paySeq) {
        // A null channel leaves the label and icon unchanged, but the shortcut list is still
        // reloaded so recharge filtering follows the stored default.
        mCurrentPaySeq = paySeq;
        if (mCurrentPaySeq != null) {
            mTvQrPayChannelInfo.setText(paySeq.getPayTypeDesc());
            //设置当前的支付方式 icon
            GlideImageLoader.loadImageOrLocal(this, mCurrentPaySeq.getIcon(), mCurrentPaySeq.getLocalLogo(), mIvQrPayChanneIcon);
            showAffiliationCouponInfo(display);
        }
        mPresenter.getFunctionList();
    }

    private void requestAffiliationCoupon() {
        PreferencesManager mPreferencesManager = new PreferencesManager(SPName.AccountOwn);
        // Member info comes from account preferences. Without an app id no promotion request is
        // made.
        memberData = mPreferencesManager.getObject("affiliation_member_info", AffiliationMemberData.class);
        if (memberData != null && !TextUtils.isEmpty(memberData.getAppId())) {
            mPresenter.queryGroupPromotionInfo(memberData.getAppId());
        }
    }

    @Override
    public void showDcepNeedResign(String message) {
        // Binding opens the signing page. Cancelling leaves for the home page rather than staying
        // on this page.
        CommonDialog.getInstance().setTitleText("提示").setPostiveText("去绑定", dialog -> {
            dialog.dismiss();
            jumpDcepSign();
        }).setNegativeText("取消", dialog -> {
            dialog.dismiss();
            ARouter.getInstance().build("/Tft/home").navigation();
        }).setContentText(message).show(this);
    }

    public void jumpDcepSign() {
        PaySeq paySeq = PaySeqUtils.readDefaultPaySeq();
        // Opens signing only when the stored default is a digital-currency or sub-wallet channel.
        // Otherwise it does nothing.
        if (paySeq != null && paySeq.isDcepOrSub(paySeq.getDataType())) {
            String payType = paySeq.getPayType();
            ARouter.getInstance().build("/Tft/dcepSign")
                    .withString("EXTRA_QUICK_PAY_PAY_TYPE", payType)
                    .withBoolean("EXTRA_DCEP_WALLET_CANCEL_RESIGN", true)
                    .navigation(this);
        }
    }

    @Override
    public void openDeepLink(String deepLink) {
        Uri uri = Uri.parse(deepLink);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        // Checks that some app can handle the link. If a sub-wallet group with several entries was
        // seen, the link opens directly; otherwise the user confirms first. With no handler, a
        // download prompt opens a browser instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            if (isOpenDcepSub) {
                startActivity(intent);
            } else {
                CommonDialog.getInstance().setContentText(getString(R.string.open_decp_app))
                        .setPostiveText(getString(R.string.open), dialog -> {
                            startActivity(intent);
                            dialog.dismiss();
                        })
                        .setNegativeText(getString(R.string.cancel), DialogFragment::dismiss)
                        .show(this);
            }
        } else {
            // 未安装数字人民币应用时引导下载
            CommonDialog.getInstance().setContentText(getString(R.string.not_install_decp_tip))
                    .setPostiveText(getString(R.string.goto_download), dialog -> {
                        Intent downloadIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://pilot.app.ecny.pbcdci.cn/download/index.html"));
                        downloadIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(downloadIntent);
                        dialog.dismiss();
                    })
                    .setNegativeText(getString(R.string.cancel), DialogFragment::dismiss)
                    .show(this);
        }
    }

    private void switchRideCode() {
        LogUtils.logDebug("WhiteList:\n" + WhiteListUtils.getWhiteListJson());
        // An empty filter and true flag, unlike the single city fetch made from the location
        // callback.
        mPresenter.fetchingRideCodeChannelList("", true);
    }

    @Override
    public void showRideCodeChannelList(List<RideCodeChannel> rideCodeChannels) {
        //移除不支持的乘车码
        Iterator<RideCodeChannel> iterator = rideCodeChannels.iterator();
        // Unsupported channels are removed from the caller's list. The dialog then receives its
        // own copy.
        while (iterator.hasNext()) {
            RideCodeChannel rideCodeChannel = iterator.next();
            if (!rideCodeChannel.isSupport()) {
                iterator.remove();
            }
        }
        SwitchRideCodeBottomDialogFragment fragment = SwitchRideCodeBottomDialogFragment.newInstance(new ArrayList<>(rideCodeChannels));
        fragment.setOnRideCodeSelectListener(this);
        fragment.show(getSupportFragmentManager(), "dialog_switch_transport_qrcode");
    }

    @Override
    public void onRideCodeSelected(RideCodeChannel rideCodeChannel) {
        // Checked in order: TFT, JTB, SMT, SYTL. SMT only opens a web page and does not refetch
        // the pay sequence. A channel matching none does nothing.
        if (rideCodeChannel.isTftQrcode()) {
            changeToTftQrcode(rideCodeChannel);
            mPresenter.fetchingDefaultPaySeq();
            return;
        }
        if (rideCodeChannel.isJtbQrcode()) {
            changeToJtbQrcode(rideCodeChannel);
            mPresenter.fetchingDefaultPaySeq();
            return;
        }
        if (rideCodeChannel.isSmtQrcode()) {
            openWebRideCode(rideCodeChannel);
            return;
        }
        if (rideCodeChannel.isSytlQrcode()) {
            changeToSytlQrcode(rideCodeChannel);
            mPresenter.fetchingDefaultPaySeq();
        }
    }

    private void changeToTftQrcode(RideCodeChannel rideCodeChannel) {
        // Saves the channel as default first, because showQrCode decides its path from the saved
        // channel.
        RideCodeChannelUtils.saveDefaultRideCodeChannel(rideCodeChannel);
        showQrCode();
    }

    private void changeToSytlQrcode(RideCodeChannel rideCodeChannel) {
        // An unopened railway channel goes to its web page instead of becoming the default.
        if (rideCodeChannel.isOpen()) {
            RideCodeChannelUtils.saveDefaultRideCodeChannel(rideCodeChannel);
            showQrCode();
        } else {
            openWebRideCode(rideCodeChannel);
        }
    }

    private void checkSytlPaySupport() {
        PaySeqPayType payType = PaySeqUtils.readDefaultPaySeq();
        if (payType == null) {
            return;
        }
        if (payType.isWxFast() || payType.isTftWallet()) {
            CommonDialog.getInstance()
                    .setContentText(getString(R.string.msg_city_regional_railway_not_support_wechat_fast_pay))
                    .setPostiveText(getString(R.string.btn_txt_ok), DialogFragment::dismiss)
                    .show(this);
        }
    }

    private void changeToJtbQrcode(RideCodeChannel rideCodeChannel) {
        // An unopened JTB channel starts the opening flow: a tip, then the agreement sheet, which
        // registers on accept.
        if (rideCodeChannel.isOpen()) {
            RideCodeChannelUtils.saveDefaultRideCodeChannel(rideCodeChannel);
            showQrCode();
        } else {
            showOpenJtbQrcodeTips(getString(R.string.title_open_jtb_qrcode_dialog));
        }
    }

    private void openWebRideCode(RideCodeChannel rideCodeChannel) {
        // Users without completed real-name verification are sent to the real-name guide. An
        // incomplete URL stops silently.
        if (UserCacheImpl.getInstance().getUser(TftQrcodeActivity.this).hasRealNameComplected()) {
            String url = rideCodeChannel.getUrl();
            if (!StringUtil.isCompleteUrl(url)) {
                return;
            }
            ARouter.getInstance().build("/Tft/Web").withBoolean("web_view_no_title_bar", true).withString("web_view_url", url).navigation(this);
        } else {
            ARouter.getInstance().build("/Tft/GuideToRealname").navigation();
        }
    }

    private void showQrCode() {
        // TFT and railway channels share the QR panel. Coupon text appears only for TFT, and the
        // promotion text replaces the default tip only with TFT pay and a loaded promotion.
        if (RideCodeChannelUtils.isTftRideCode() || RideCodeChannelUtils.isSytlRideCode()) {
            if (RideCodeChannelUtils.isTftRideCode()) {
                if (mCurrentPaySeq == null || !mCurrentPaySeq.isTftPay() || display == null) {
                    mTvCouponInfo.setText(R.string.tips_using_coupon_or_discount_card);
                    mGroupCouponInfo.setVisibility(GlobalConfig.hasCanUseCoupon ? View.VISIBLE : View.GONE);
                } else {
                    mTvCouponInfo.setText(display.getDisplayText());
                    mGroupCouponInfo.setVisibility(View.VISIBLE);
                }
            } else {
                mGroupCouponInfo.setVisibility(View.GONE);
            }
            mBtnInterchangeQrcode.setText(RideCodeChannelUtils.readDefaultRideCodeChannelName());
            llTftQrView.setVisibility(View.VISIBLE);
            llNeedRecharge.setVisibility(View.GONE);
            llNeedRealnameAuth.setVisibility(View.GONE);
            // In rush hours with offline codes usable, the presenter's show count decides between
            // an offline code and the online path without ad refresh. Outside that window ads
            // refresh with the online code.
            if (isOfflineQrcodeFirst()) {
                if (mPresenter.isShowOffLineQrCode(mPresenter.getOffLineQrCodeShowCount())) {
                    mPresenter.stopAutoRefreshQrCode();
                    startLoadGetQrAnimation(OFF_LINE_QR_MODEL);
                    mPresenter.getOffLineQr(this);
                } else {
                    getQrData(false);
                }
            } else {
                getQrData(true);
            }
        } else if (RideCodeChannelUtils.isJtbRideCode()) {
            mGroupCouponInfo.setVisibility(View.GONE);
            mBtnInterchangeQrcode.setText(RideCodeChannelUtils.readDefaultRideCodeChannelName());
            mPresenter.stopAutoRefreshQrCode();
            // JTB codes come from local data while it is valid (offline-style loading). Otherwise
            // they come from the server with the loading panel shown.
            if (mPresenter.checkJtbQrcodeValidate()) {
                startLoadGetQrAnimation(OFF_LINE_QR_MODEL);
                mPresenter.getJtbQrcodeFromLocal();
            } else {
                startLoadGetQrAnimation(NET_LINE_QR_MODEL);
                mPresenter.getJtbQrcodeFromServer();
            }
        }
    }

    @Override
    public void showRideQrcodeDialog(RideCodeChannel rideCodeChannel) {
        // Only SMT channels trigger a dialog; other channels are ignored here.
        if (rideCodeChannel.isSmtQrcode()) {
            openSmtCityQrcodeTips(rideCodeChannel);
        }
    }

    @Override
    public void onSelected(int currentPosition) {
        if (mLayoutIndicator == null) {
            return;
        }
        // Positions arrive 1-based with wrap padding. With three dots, position 0 selects the
        // third dot and position 4 selects the first.
        int count = mLayoutIndicator.getChildCount();
        for (int index = 0; index < count; index++) {
            mLayoutIndicator.getChildAt(index).setSelected(false);
        }
        if (currentPosition == 0) {
            currentPosition = count;
        }
        if (currentPosition > count) {
            currentPosition = 1;
        }
        View childAt = mLayoutIndicator.getChildAt(currentPosition - 1);
        if (childAt != null) {
            childAt.setSelected(true);
        }
    }

    @Override
    public void onUpdateSize(int size) {
        if (mLayoutIndicator == null) {
            return;
        }
        // A size of zero or less keeps the old dots. A single banner hides the row but still
        // builds one selected dot.
        if (size <= 0) {
            return;
        }
        mLayoutIndicator.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
        mLayoutIndicator.removeAllViews();
        for (int index = 0; index < size; index++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.selector_banner_ad_indicator);
            mLayoutIndicator.addView(imageView);
        }
        mLayoutIndicator.getChildAt(0).setSelected(true);
    }

    @Override
    public void showSeqInfo(QpSeqInfoData qpSeqInfoData) {
        if (qpSeqInfoData == null) {
            return;
        }
        mPaySeqList.clear();
        // JTB uses its own list, which may be empty. Other channels copy the general pay list.
        if (RideCodeChannelUtils.isJtbRideCode()) {
            if (!CollectionUtils.isEmpty(qpSeqInfoData.getJtbSeqList())) {
                mPaySeqList.addAll(qpSeqInfoData.getJtbSeqList());
            }
        } else {
            mPaySeqList.addAll(qpSeqInfoData.getPaySeqList());
        }
    }

    @Override
    public void showChoosePaymentChannelDialog(List<PaySeq> paySeqList) {
        isOpenDcepSub = false;
        // An empty argument keeps the list from showSeqInfo.
        if (!CollectionUtils.isEmpty(paySeqList)) {
            mPaySeqList.clear();
            mPaySeqList.addAll(paySeqList);
        }
        // In assist mode, digital-currency, sub-wallet and TFT wallet entries are removed. The
        // current channel is put back at the front if it is one of them, so it stays selectable.
        if (AssistModeUtils.isAssistMode()) {
            Iterator<PaySeq> iterator = mPaySeqList.iterator();
            while (iterator.hasNext()) {
                PaySeq next = iterator.next();
                boolean dcepOrSubOrTftWallet = next.isDcepOrSubOrTftWallet(next.getDataType());
                if (dcepOrSubOrTftWallet) {
                    iterator.remove();
                }
            }
            if (mCurrentPaySeq.isDcepOrSubOrTftWallet(mCurrentPaySeq.getDataType()))
                mPaySeqList.add(0, mCurrentPaySeq);
        }
        // A sub-wallet group with more than one entry marks the sub-wallet as opened, which lets
        // openDeepLink skip its confirmation.
        for (PaySeq paySeq : mPaySeqList) {
            if (paySeq.isDcepSubGroup(paySeq.getDataType())) {
                List<PaySeq> subPaySeqList = paySeq.getSubPaySeqList();
                if (subPaySeqList.size() > 1) {
                    isOpenDcepSub = true;
                    break;
                }
            }
        }
        ChooseTftQrcodePaymentChannelBottomDialogFragment fragment = ChooseTftQrcodePaymentChannelBottomDialogFragment.newInstance(mPaySeqList);
        fragment.setOnPaymentChannelSelectListener((PaySeq paySeq2) -> {
            // Sub-wallet entries start authorisation instead of switching. Picking the current
            // default does nothing.
            if (paySeq2.isDcepSub(paySeq2.getDataType(), paySeq2.getStatus())) {//数字人民币子钱包授权弹框
                mPresenter.dcepSubAuth(paySeq2.getPayType());
            } else {
                if (paySeq2.equals(PaySeqUtils.readDefaultPaySeq())) {
                    return;
                }
                // Leaving TFT pay while a promotion applies to the TFT code shows a notice naming
                // the member, but the switch still goes ahead.
                if (display != null && RideCodeChannelUtils.isTftRideCode() &&
                        (PaySeqUtils.readDefaultPaySeq().isTftPay()) &&
                        (!paySeq2.isTftPay())) {
                    showMessage(getString(R.string.scu_change_pay_dialog, memberData.getName()));
                }
                mPresenter.updatePaySeqInfo(paySeq2.getPayType(), paySeq2.getSubPayType());
                isUpdatePaySeq = true;
            }
        });
        fragment.show(getSupportFragmentManager(), "dialog_choose_payment_channel");
    }

    private void openSmtCityQrcodeTips(RideCodeChannel rideCodeChannel) {
        // The tracked dialog is dismissed before the prompt opens. If the user cancels, it is
        // shown again, so a message held back during the prompt is not lost.
        hideLastDialog();
        CommonDialog.getInstance().setContentText(getString(R.string.tips_switch_to_smt_qrcode_is_opened, rideCodeChannel.getName())).setPostiveText(getString(R.string.btn_text_switch_immediately), dialog -> {
            dialog.dismiss();
            isSmtDialogShowing = false;
            openWebRideCode(rideCodeChannel);
        }).setNegativeText(getString(R.string.cancel), dialog -> {
            dialog.dismiss();
            isSmtDialogShowing = false;
            if (mLastDialog != null) {
                mLastDialog.show(getSupportFragmentManager());
            }
        }).show(getSupportFragmentManager());
        // Set after show, and cleared by either button. Until then tracked dialogs are suppressed.
        isSmtDialogShowing = true;
    }

    private void openFuntionItem(TftQrcodeFunctionItem item) {
        // Recharge, trips and home trip have fixed destinations. Any other item logs its own event
        // id if present and runs its URL as an action.
        if (item.isRecharge()) {
            StatisticsUtils.clickEvent(this, "click_ride_qrcode_recharge");
            tryToRecharge();
        } else if (item.isMyTrips()) {
            StatisticsUtils.clickEvent(this, "click_my_trip");
            ARouter.getInstance().build("/Tft/MyTrips").navigation();
        } else if (item.isHomeTrip()) {
            StatisticsUtils.clickEvent(this, "click_ride_qrcode_home_trip");
            ARouter.getInstance().build("/Tft/Trip").navigation();
        } else {
            if (StringUtil.isNotEmpty(item.eventId)) {
                StatisticsUtils.clickEvent(this, item.eventId);
            }
            Router.doAction(this, new AutoAction(item.getUrl()));
        }
    }

    @Override
    public void showBottomAdData(AdData adData) {
        // Up to three banners fill the cards in order. Extras are ignored, and an empty list hides
        // the wrapper.
        if (adData != null && adData.getBanner() != null && !CollectionUtils.isEmpty(adData.getBanner())) {
            List<AdBanner> banner = adData.getBanner();
            if (banner.size() > 0) {
                showBottomAdDataItem(mIvCouponCardFirst, banner.get(0));
                if (banner.size() > 1) {
                    showBottomAdDataItem(mIvCouponCardSecond, banner.get(1));
                }
                if (banner.size() > 2) {
                    showBottomAdDataItem(mIvCouponCardThird, banner.get(2));
                }
            }
            mLayoutCouponWrapper.setVisibility(View.VISIBLE);
        } else {
            mLayoutCouponWrapper.setVisibility(View.GONE);
        }
    }

    private void showBottomAdDataItem(ImageView imageView, final AdBanner adBanner) {
        if (adBanner == null || imageView == null) return;
        GlideImageLoader.loadImageNoPlaceHolder(this, adBanner.getBannerImage(), imageView);
        // Clicks act only for in-app ads. Clipping to the background outline gives the image the
        // background's rounded shape.
        imageView.setOnClickListener(v -> {
            if (adBanner.isTftAd()) {
                AdUtils.handleAdClickEvent(TftQrcodeActivity.this, adBanner);
            }
        });
        imageView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        imageView.setClipToOutline(true);
    }


    private void showOpenJtbQrcodeTips(String message) {
        CommonDialog.getInstance().setContentText(message)
                .setPostiveText(getString(R.string.btn_txt_ok), dialog -> {
                    dialog.dismiss();
                    // Confirming opens the agreement sheet. Accepting there asks the presenter to
                    // register the JTB code.
                    showOpenJtbQrcodeProtocol();
                })
                .setNegativeText(getString(R.string.btn_text_cancel), DialogFragment::dismiss)
                .show(this);
    }

    private void showOpenJtbQrcodeProtocol() {
        DialogUtils.getQuickPaymentSignAgreementBottomSheetDialog(this, getString(R.string.title_jtb_qrcode_open_agreement),
                "https://tsmapp.example/apkp_new//viewModel/agreement?agreementType=JTB_QRCODE_OPEN_AGREEMENT", view -> mPresenter.jtbQrcodeRegister())
                .show();
    }

    @Override
    public void showJtbQrcode(Bitmap qrcodeBitmap) {
        // A null bitmap ends the JTB mode as failed and keeps the failure image.
        if (qrcodeBitmap == null) {
            endLoadQrViewAnimation(JTB_QRCODE_MODEL, false);
            return;
        }
        mQrImgView.setImageBitmap(qrcodeBitmap);
        endLoadQrViewAnimation(JTB_QRCODE_MODEL, true);
    }

    @Override
    public void showJtbQrcodeLocalFail(String errorMessage) {
        // Local JTB failures end as offline-mode failures and server failures as online-mode
        // failures. Both stop auto refresh first.
        mPresenter.stopAutoRefreshQrCode();
        endLoadQrViewAnimation(OFF_LINE_QR_MODEL, false);
    }

    @Override
    public void showJtbQrcodeServerFail(String errorMessage) {
        mPresenter.stopAutoRefreshQrCode();
        endLoadQrViewAnimation(NET_LINE_QR_MODEL, false);
    }

    @Override
    public void showJtbAuthError(JtbAuthData jtbAuthData) {
        // Ends the load as failed, then branches on the cause: missing payment authorisation,
        // unopened code, unpaid orders, or a plain message.
        endLoadQrViewAnimation(JTB_QRCODE_MODEL, false);
        if (jtbAuthData.isNotAuthAlipay()) {
            CommonDialog.getInstance().setContentText(jtbAuthData.getErrorMessage())
                    .setPostiveText(getString(R.string.btn_txt_ok), dialog -> {
                        dialog.dismiss();
                        ARouter.getInstance().build("/Tft/quickPayment").navigation();
                    })
                    .setNegativeText(getString(R.string.btn_text_cancel), DialogFragment::dismiss)
                    .show(this);
        } else if (jtbAuthData.isNotOpen()) {
            showOpenJtbQrcodeTips(jtbAuthData.getErrorMessage());
        } else if (jtbAuthData.hasUnfinishOrders()) {
            showNeedPayOrder(jtbAuthData.getOrderInfo());
        } else {
            showMessage(jtbAuthData.getErrorMessage());
        }
    }
}
