/*
 * Drives a home screen whose sections come from a server-supplied layout, and fills each section
 * with data fetched on its own. initData registers for bus events, builds the refresh list and
 * calls loadData; the presenter later answers through the DynamicHomeContract.View methods.
 * setUiWithSkinData picks the layout to use and hands it to updateListData. updateListData
 * rebuilds the rows, reusing cached section data when online and asking the presenter for anything
 * missing. Each show* callback caches its result, clears its in-flight flag and rewrites one row
 * through an update* method. Refresh, login, network and payment events clear these caches and
 * flags so the cycle runs again.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amalgam.collection.CollectionUtils;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.listener.ITabChangeListener;
import com.talvatro.tft.app.service.LocationService;
import com.talvatro.tft.app.support.ICustomBindLifecycle;
import com.talvatro.tft.app.utils.AccountBalanceRemindUtils;
import com.talvatro.tft.app.utils.CompanyServiceUtils;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.EveriskUtils;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.GrayUtils;
import com.talvatro.tft.app.utils.JsonUtils;
import com.talvatro.tft.app.utils.RegexUtils;
import com.talvatro.tft.app.utils.SdcardUtils;
import com.talvatro.tft.app.utils.SkinUtils;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.SystemUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.WhiteListUtils;
import com.talvatro.tft.app.utils.hepler.AdBannerHelper;
import com.talvatro.tft.app.utils.hepler.ChangePaySeqManager;
import com.talvatro.tft.app.utils.hepler.CouponGiveoutHelper;
import com.talvatro.tft.app.utils.hepler.DZLManager;
import com.talvatro.tft.app.utils.hepler.MessageCenterHelper;
import com.talvatro.tft.app.utils.hepler.OfflineQrcodeUsableManager;
import com.talvatro.tft.app.utils.hepler.UpdateAppManager;
import com.talvatro.tft.app.utils.oaid.OaidUtils;
import com.talvatro.tft.app.vendor.fnad.LocationInfo;
import com.talvatro.tft.app.vendor.fnad.LocationInfoSpUtils;
import com.talvatro.tft.di.component.DaggerDynamicHomeComponent;
import com.talvatro.tft.mvp.contract.DynamicHomeContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.local.imple.TrafficQrFileService;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.AffiliationPopupData;
import com.talvatro.tft.mvp.model.entity.AgreementUpdateInfo;
import com.talvatro.tft.mvp.model.entity.AppVersionInfo;
import com.talvatro.tft.mvp.model.entity.MessageFloatResult;
import com.talvatro.tft.mvp.model.entity.MessagePopupResult;
import com.talvatro.tft.mvp.model.entity.NewInfo;
import com.talvatro.tft.mvp.model.entity.SkinContentItemData;
import com.talvatro.tft.mvp.model.entity.SkinFunctionItemData;
import com.talvatro.tft.mvp.model.entity.SkinHomeData;
import com.talvatro.tft.mvp.model.entity.TftMallHotRecommandData;
import com.talvatro.tft.mvp.model.entity.TftMessage;
import com.talvatro.tft.mvp.model.entity.UnpaidOrderData;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.entity.WeatherHealthIndex;
import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.talvatro.tft.mvp.model.entity.action.AutoAction;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;
import com.talvatro.tft.mvp.model.pojo.request.UploadDevicesInfosParams;
import com.talvatro.tft.mvp.presenter.DynamicHomePresenter;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.TFTBaseActivity;
import com.talvatro.tft.mvp.ui.adapter.DynamicHomeRecyclerAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppFragment;
import com.talvatro.tft.mvp.ui.dynamicui.BottomNavBarUpdater;
import com.talvatro.tft.mvp.ui.dynamicui.ModelDataLocalInfo;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.talvatro.tft.mvp.ui.widget.AffiliationDialog;
import com.talvatro.tft.mvp.ui.widget.MessagePopupCryBtnDialog;
import com.talvatro.tft.mvp.ui.widget.MessagePopupImgBtnDialog;
import com.talvatro.tft.mvp.ui.widget.MessagePopupImgDialog;
import com.talvatro.tft.mvp.ui.widget.MessagePopupImgHotDialog;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.talvatro.tft.mvp.ui.widget.RecyclerViewItemTouchScrollerListener;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.PrivacyPolicyUpdateDialog;
import com.talvatro.tft.mvp.ui.widget.refresh.HomeRefreshHeaderView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.component.AppComponent;
import com.mob.MobSDK;
import com.othershe.nicedialog.BaseNiceDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranomex.commonsdk.utils.LogUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Besides the presenter's view contract, it takes tab-switch notices through onTabPreChange and
 * supplies a lifecycle transformer through customBindToLifecycle, which ends at DESTROY_VIEW.
 */
public class DynamicHomeFragment extends BaseAppFragment<DynamicHomePresenter> implements DynamicHomeContract.View,
        CheckoutCenterFragment.CheckoutCenterCallback, ITabChangeListener, ICustomBindLifecycle {

    @BindView(R.id.recycler_view)
    public RecyclerView          mRecyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout    mRefreshLayout;
    @BindView(R.id.fl_dzl_content)
    public FrameLayout           mDzlContent;
    @BindView(R.id.float_layout)
    public RelativeLayout        mFloatLayout;
    @BindView(R.id.iv_float_image)
    public ImageView             mIvFloatImage;
    @BindView(R.id.motion_layout)
    public MotionLayout          mMotionLayout;
    /**
     * Built in initViewes. The update* helpers tell it which single position changed instead of
     * redrawing the whole list.
     */
    private DynamicHomeRecyclerAdapter       mAdapter;
    /**
     * Rows on screen, in order. Every update* helper scans it for the first row of its type, so
     * positions passed to the adapter are indexes into this list. updateListData clears and
     * refills it, and it must not be replaced by another list.
     */
    private List<SkinContentItemData> mListData;
    private View              mRootView;
    /**
     * Layout that updateListData builds from. setUiWithSkinData makes sure it is never null by the
     * time updateListData runs, falling back to cached data and then to the default layout.
     */
    private SkinHomeData      mSkinHomeData;
    private boolean           refreshFail                   = true;
    /**
     * Set by haveUndoneOrder and noUndoneOrder and cleared on login. The discount-card check and
     * the rush-hours follow-up both wait on it.
     */
    private boolean isCompletedCheckUnfinishedOrder  = false;
    /**
     * Latch so the coupon and discount-card check runs at most once for this fragment instance.
     * Login does not reset it.
     */
    private boolean isCheckedDiscountCardAndCoupons  = false;
    private boolean isHaveUnfinished                 = false;
    private boolean hasTftAct;
    /**
     * Set only by showCompletedCheckUnpaidOrder and cleared on login. It is reported back through
     * isCompletedCheckUnpaidOrder().
     */
    private boolean isCompletedCheckUnpaidOrder      = false;
    /**
     * Holds an unpaid order only when showUnfinishOrder got one with a positive amount.
     * refreshUnpaidOrder and a user-clear event set it back to null, and the unpaid-order row then
     * shows no data.
     */
    private UnpaidOrderData   mUnfinishOrderData             = null;

    private TftMessage    mBulletinMessage                 = null;
    /**
     * Cached section payloads. updateListData reuses one only while the network is connected;
     * otherwise it asks the presenter again. Every cache is dropped by clearHomeDataCache.
     */
    private ModelDataLocalInfo mCacheLocalInfo                  = null;
    private TftMallHotRecommandData  mCacheTftMallHotRecommand;
    private AdData mCacheAdBannerList;
    private NewInfo mCacheNewInfo;
    private String currentCityName;

    /**
     * Each of these in-flight flags is set when its request is sent and cleared only by its show*
     * callback or by clearHomeDataCache. Until then, later layout rebuilds do not send the same
     * request again.
     */
    private boolean isRequestLocalInfo             = false;// 是否已经请求过本地信息
    private boolean isRequestTftMallHotRecommand   = false;// 是否已经请求过TftMall热销推荐商品
    private boolean isRequestAdBannerList          = false;// 是否已经请求过广告Banner
    private boolean isRequestNewInfo               = false;// 是否已经请求过新消息信息
    private boolean isInitedEverisk                = false;// 是否已初始化Everisk
    /**
     * Set when an update prompt is due but the launch permission step has not finished. The
     * permission-completed event then calls startDownload.
     */
    private boolean mHavePendingNewVersion         = false;
    private CompositeDisposable mDisposable;
    private boolean isFirstQueryRushHoursCompleted = false;// 高峰期查询是否已完成过
    /**
     * Starts true so the first network event, which only reports the current state, does not
     * trigger a full refresh.
     */
    private boolean isFirstReceivedNetworkState    = true;// 是否是第一次监听到网络状态
    private boolean isRequestMarketingData         = false;
    private boolean isRequestAdCardsData           = false;
    private boolean isRequestBulletinMessage       = false;
    /**
     * True between onResume and onPause, and readable from outside the class.
     */
    public boolean  mIsVisibleToUser;

    private AdBannerHelper     mAdBannerHelper;
    private AMapLocation       currentLocation;
    private CommonDialog       wxUnbindTipsDialog     = null;
    private AdData             mCacheAdCardsData;
    private AdData             mCacheMarketingData;
    private AppVersionInfo     mAppVersionInfo;
    /**
     * Last visibility sent to the floating message button. updateMessageFloatDisplay only animates
     * when the requested value differs from it.
     */
    private boolean showFloat                         = true;
    /**
     * Stays false until the first onResume, so the message popup is fetched on later tab returns
     * but not on the first show.
     */
    private boolean isRequestMessageAlert             = false;
    /**
     * Starts true so the first onResume counts as a tab entry. onTabPreChange sets it back to true
     * and onResume clears it.
     */
    private boolean isFromTabChanged                  = true;
    private MessageCenterHelper mMessageCenterHelper;
    /**
     * Despite its name, its only effect here is that the first refreshData call skips checkPopups
     * and every later call makes it.
     */
    private boolean isCheckAgreementUpdateInfo        = false;

    /**
     * Keeps an OAID in preferences. When none is stored it copies the cached value in. An empty
     * cached value is stored as is, and the next call tries again.
     */
    private void checkOrGetOAID() {
        String oaid = SPUtils.getInstance().getString("oaid");
        if (StringUtil.isEmpty(oaid)) {
            oaid = OaidUtils.getOaidFromCache();
            SPUtils.getInstance().put("oaid", oaid);
        }
    }

    /**
     * Asks the presenter for the trip type of the first online order number. The answer comes back
     * in onCheckTripTypeSuccess. It needs a prompting unpaid order with at least one online
     * number, because get(0) on an empty list throws.
     */
    private void checkOrderTripType() {
        if (mUnfinishOrderData != null && mUnfinishOrderData.isPrompt()) {
            mPresenter.checkTripType(mUnfinishOrderData.getUnpaidOrder().getOnlineTNs().get(0));
        }
    }

    /**
     * Reads the WebView user-agent string once and keeps it in preferences. A throwaway WebView is
     * built only when nothing is stored, so later launches skip that cost.
     */
    private void checkUserAgent() {
        String userAgent = SPUtils.getInstance().getString("user_agent_str");
        if (StringUtil.isEmpty(userAgent)) {
            WebView webview = new WebView(getContext());
            userAgent = webview.getSettings().getUserAgentString();
            SPUtils.getInstance().put("user_agent_str", userAgent);
        }
    }

    /**
     * Drops every cached section payload and every in-flight flag, so the next updateListData
     * refetches all sections. It runs on pull-to-refresh and when the network comes back. It
     * leaves mUnfinishOrderData and mCacheNewInfo's flag partner untouched only as listed here.
     */
    private void clearHomeDataCache() {
        mCacheLocalInfo = null;
        mCacheTftMallHotRecommand = null;
        mCacheAdBannerList = null;
        mCacheNewInfo = null;
        mBulletinMessage = null;
        mCacheMarketingData = null;
        mCacheAdCardsData = null;
        isRequestLocalInfo = false;
        isRequestTftMallHotRecommand = false;
        isRequestAdBannerList = false;
        isRequestNewInfo = false;
        isRequestBulletinMessage = false;
        isRequestAdCardsData = false;
        isRequestMarketingData = false;
    }

    /**
     * Turns the merged list of main-function items from SkinUtils into a Gson tree, so it can be
     * stored as the row's generic data.
     */
    private JsonElement composeMainFunctions(SkinHomeData skinHomeData) {
        List<SkinFunctionItemData> composedMainFunctions = SkinUtils.getComposedMainFunctionsWithSkinHomeData
                (skinHomeData);
        Gson gson = new Gson();
        return gson.toJsonTree(composedMainFunctions);
    }

    /**
     * Does nothing unless fine or coarse location permission is granted; one of the two is enough.
     * On a fix it stops location updates, saves the city for the weather cache, requests local
     * info again and persists the location. uploadDeviceInfo later reads currentLocation.
     */
    @SuppressLint("CheckResult")
    private void getCurrentLocation() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }


        LocationService.getOnceLocation(new LocationService.LocationListener() {
            @Override
            public void result(AMapLocation location) {
                LocationService.INSTANCE.stopLocation();
                currentCityName = location.getCity();
                mPresenter.saveWeatherCacheCity(currentCityName);
                mPresenter.getLocalInfo();
                currentLocation = location;
                LocationInfoSpUtils.save(new LocationInfo(currentLocation));
            }

            @Override
            public void fail(String failMsg) {
                LogUtils.logError(TAG, "定位失败：" + failMsg);
            }
        });
    }

    private User getUser() {
        return UserCacheImpl.getInstance().getUser(getContext());
    }

    /**
     * Maps a trip type to the tab passed to the trips screen. BUS gives index 0 and tab 1.
     * RAILWAY_ADVANCE and RAILWAY give indexes 1 and 2, both tab 2. METRO, UNKNOWN and any other
     * value leave tab 0. For example "RAILWAY" sets index 2, so tabType becomes 2. tripType must
     * be non-null, because a switch on a null String throws.
     */
    private void goMyTrips(String tripType) {
        int index = -1;
        int tabType = 0;
        switch (tripType) {
            case "METRO":
                index = 4;
                break;
            case "RAILWAY":
                index = 2;
                break;
            case "RAILWAY_ADVANCE":
                index = 1;
                break;
            case "BUS":
                index = 0;
                break;
            case "UNKNOWN":
                index = 3;
                break;
        }
        if(index == 0){
            tabType = 1;
        } else if(index == 1 || index == 2){
            tabType = 2;
        }

        ARouter.getInstance().build("/Tft/MyTrips").withInt("EXTRA_TRIP_TRIP_TYPE", tabType).navigation();
    }

    /**
     * Sets up pull-to-refresh and the list. It must run before loadData, because setUiWithSkinData
     * and every update* helper use mRefreshLayout, mAdapter and mListData created here.
     */
    private void initViewes() {
        // 禁用上拉加载更多
        mRefreshLayout.setEnableLoadMore(false);
        HomeRefreshHeaderView header = new HomeRefreshHeaderView(getContext());

        mRefreshLayout.setRefreshHeader(header);
        // A manual pull drops all section caches and the shared ad map before reloading, so every
        // section is fetched fresh rather than served from memory.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            clearHomeDataCache();
            AdBannerHelper.clearAdMap();
            refreshData();
        });


        // 设置动态布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        //  动态布局数据
        mListData = new ArrayList();

        // 创建recyclerview对应的adpater
        mAdapter = new DynamicHomeRecyclerAdapter(this, mListData);
        mRecyclerView.setAdapter(mAdapter);
        // One object serves as both touch and scroll listener, so it sees drag gestures and scroll
        // states together.
        RecyclerViewItemTouchScrollerListener rvItem = new RecyclerViewItemTouchScrollerListener();
        mRecyclerView.addOnItemTouchListener(rvItem);
        mRecyclerView.addOnScrollListener(rvItem);
        // Turns off change animations so notifyItemChanged redraws a row in place without a
        // cross-fade while section data arrives.
        if (mRecyclerView.getItemAnimator() != null) {
            if (mRecyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        }
    }

    /**
     * Treats a user as logged in when the user cache returns a user for this context.
     */
    private boolean isLogin() {
        return getUser() != null;
    }

    /**
     * Shows cached or default layout first through the presenter, then asks for fresh data.
     */
    private void loadData() {
        // 初始加载缓存数据
        mPresenter.loadCaheOrDefaultSkinHomeData();
        // 刷新数据
        refreshData();
    }

    /**
     * Reports that the privacy policy was declined, then closes the activity and exits the app. It
     * is called when the user disagrees in the agreement-update dialog.
     */
    private void logoutAndQuitApp() {
        //上报sdk隐私协议用户不同意
        MobSDK.submitPolicyGrantResult(false, null);
        getActivity().finish();
        AppUtils.exitApp();
    }

    /**
     * The argument Bundle is empty; it is set only so getArguments is non-null.
     */
    public static DynamicHomeFragment newInstance() {
        DynamicHomeFragment fragment = new DynamicHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 高峰期查询完毕后处理
     */
    private void onQueryRushHoursCompleted() {
        // Records that at least one rush-hours query has finished, whether it succeeded or failed.
        if (!isFirstQueryRushHoursCompleted) {
            isFirstQueryRushHoursCompleted = true;
        }
        // Asks for journey data only when all of these hold: the user is logged in, it is outside
        // rush hours, the unfinished-order check has not finished, and no unpaid order is cached.
        // A logged-out user gets nothing.
        if (isLogin()) {
            // 已登录
            if (OfflineQrcodeUsableManager.getInstance().isInRushHours()) {
                // 高峰期
                return;
            }
            // 在非高峰期
            if (isCompletedCheckUnfinishedOrder) {
                return;
            }
            // 还未查询有无未完成订单
            if (mUnfinishOrderData != null) {
                // 当前已有未支付订单时不再查询
                return;
            }
            mPresenter.getQRJourneyMetroData();
        }
    }

    /**
     * Starts a reload of the home screen. Because of the latch below, the very first call skips
     * checkPopups. Logged-in users also get a coupon count, and the layout config is requested
     * again every time.
     */
    private void refreshData() {
        if (isCheckAgreementUpdateInfo) {
            mPresenter.checkPopups();
        }

        isCheckAgreementUpdateInfo = true;
        if (isLogin()) {
            mPresenter.checkCouponCount();
        }
        // 重新请求
        mPresenter.getAppLayoutConfig();
    }

    /**
     * Used after a payment, a balance change or a recharge. It blanks the unpaid-order row and
     * redraws the core-function row before asking the presenter to check popups again. The
     * presenter call is skipped when it is null.
     */
    private void refreshUnpaidOrder() {
        mUnfinishOrderData = null;
        updateUnpaidOrder();
        updateCoreFunctions();
        if (mPresenter != null) {
            mPresenter.checkPopups();
        }
    }

    /**
     * 显示收银台弹窗
     *
     * @param tripType
     */
    private void showCheckoutCenterPopup(String tripType) {
        // Opens the checkout sheet only while a prompting unpaid order is cached. It is shown in
        // the child fragment manager, so it goes away with this fragment.
        if (mUnfinishOrderData != null && mUnfinishOrderData.isPrompt()) {
            CheckoutCenterFragment fragment = CheckoutCenterFragment.newInstance(mUnfinishOrderData.getUnpaidOrder(), tripType);
            fragment.show(getChildFragmentManager(), CheckoutCenterFragment.TAG);
        }
    }

    private void startDownload() {
        // 清除待处理的新版本标记
        mHavePendingNewVersion = false;
        if (mAppVersionInfo == null) return;
        // Only a weak reference to the activity is handed over, so the update manager does not
        // keep the screen alive.
        UpdateAppManager.getInstance(requireContext()).onFoundNewVersion(new WeakReference<>(requireActivity()),
                mAppVersionInfo);
    }

    /**
     * 尝试关闭微信解绑提示弹窗
     */
    private void tryCloseWxUnbindTipsDialog() {
        // Closes the dialog only if it is currently attached. State-loss dismissal lets this run
        // after onSaveInstanceState, as it can from onResume or a presenter callback.
        if (wxUnbindTipsDialog != null && wxUnbindTipsDialog.isAdded()) {
            wxUnbindTipsDialog.dismissAllowingStateLoss();
            wxUnbindTipsDialog = null;
        }
    }

    /**
     * Runs the coupon and discount-card check once, and only after the unfinished-order check has
     * ended with none found. For example, noUndoneOrder sets completed to true and unfinished to
     * false, so the first call passes and latches. Afterwards affiliationPopup is requested if the
     * presenter still exists. It is synchronized so two callbacks cannot both pass the latch.
     */
    private synchronized void tryToCheckDiscountCard() {
        if (isCompletedCheckUnfinishedOrder
                && !isHaveUnfinished
                && !isCheckedDiscountCardAndCoupons) {
            isCheckedDiscountCardAndCoupons = true;
            CouponGiveoutHelper.get().checkCouponAndDiscountCard(getActivity(), this, 500, () -> {
                if (mPresenter == null) return;
                mPresenter.affiliationPopup();
            });
        }
    }

    /**
     * Writes the cached banner data into the first ad row as JSON and redraws only that row. It
     * does nothing when nothing is cached or no ad row exists.
     */
    private void updateAd() {
        if (mCacheAdBannerList == null) return;
        for (int i = 0; i < mListData.size(); i++) {
            SkinContentItemData item = mListData.get(i);
            if (item.isAd()) {
                Gson gson = new Gson();
                JsonElement jsonElement = gson.toJsonTree(mCacheAdBannerList);
                item.setData(jsonElement);
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Unlike updateAd, it also runs with no cache and writes null, so the card row can be cleared.
     */
    private void updateAdCards() {
        for (int i = 0; i < mListData.size(); i++) {
            SkinContentItemData item = mListData.get(i);
            if (item.isAdCards()) {
                if (mCacheAdCardsData == null) {
                    item.setData(null);
                } else {
                    Gson gson = new Gson();
                    JsonElement jsonElement = gson.toJsonTree(mCacheAdCardsData);
                    item.setData(jsonElement);
                }
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    //更新公告消息
    private void updateBroadcast() {
        // Writes the bulletin, or null when there is none, into the first broadcast row. The row
        // is built locally by createBroadcast.
        for (int i = 0; i < mListData.size(); i++) {
            SkinContentItemData item = mListData.get(i);
            if (item.isBroadcast()) {
                if (mBulletinMessage == null) {
                    item.setData(null);
                } else {
                    Gson gson = new Gson();
                    JsonElement jsonElement = gson.toJsonTree(mBulletinMessage);
                    item.setData(jsonElement);
                }
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }


    /**
     * 更新核心功能区
     */
    private void updateCoreFunctions() {
        // Core-function rows carry no data set here; redrawing the row lets the adapter re-read
        // state such as the unpaid order.
        for (int i = 0; i < mListData.size(); i++) {
            SkinContentItemData item = mListData.get(i);
            if (item.isCoreFunction()) {
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 更新动态布局数据
     */
    private void updateListData() {
        // Empties the list and tells the adapter at once, so it never holds positions of the old
        // layout while the new rows are added.
        mListData.clear();
        mAdapter.notifyDataSetChanged();
        List<SkinContentItemData> origDataList = mSkinHomeData.getContent();
        List<SkinContentItemData> dataList = new ArrayList<>();
        // Each main-function row is followed by a local broadcast row and a local unpaid-order
        // row. For example, content [banner, mainFunction, ad] becomes [banner, mainFunction,
        // broadcast, unpaidOrder, ad] before filtering.
        for (SkinContentItemData originData : origDataList) {
            dataList.add(originData);
            // 在全部功能模块后添加公告模块和未支付订单模块
            if (originData.isMainFunction()) {
                dataList.add(createBroadcast());
                dataList.add(createUnpaidOrder());
            }
        }

        for (SkinContentItemData item : dataList) {
            // Rows are copies, so setData on a row never changes the objects held in
            // mSkinHomeData.
            SkinContentItemData copyItem = item.copy();
            // Rows that do not support display are skipped entirely: they get no row and start no
            // request.
            if (copyItem.isSupportDisplay()) {
                mListData.add(copyItem);
                if (copyItem.isLocalInfo()) {
                    // Each section below follows the same rule. A cached payload is reused only
                    // while the network is connected; otherwise one request is sent unless the
                    // matching flag shows it is already in flight. Each update call runs after the
                    // row is added, so its scan finds the new row.
                    if (mCacheLocalInfo != null && NetworkUtils.isConnected()) {
                        updateLocalInfo();
                    } else {
                        if (!isRequestLocalInfo) {
                            isRequestLocalInfo = true;
                            mPresenter.getLocalInfo();
                        }
                    }
                }
                if (copyItem.isCoreFunction()) {
                    updateCoreFunctions();
                }
                if (copyItem.isMainFunction()) {
                    if (mCacheNewInfo != null && NetworkUtils.isConnected()) {
                        updateNewInfo();
                    } else {
                        if (!isRequestNewInfo) {
                            isRequestNewInfo = true;
                        }
                    }
                    // The main-function row always gets freshly merged function data from the
                    // current layout, whether or not new-info data is cached.
                    copyItem.setData(composeMainFunctions(mSkinHomeData));
                    updateMainFunctions();
                }
                if (copyItem.isBroadcast()) {
                    // The bulletin is refetched when missing or when offline. updateBroadcast then
                    // still runs, so the row shows the cached bulletin or null in the meantime.
                    if (mBulletinMessage == null || !NetworkUtils.isConnected()) {
                        if (!isRequestBulletinMessage) {
                            isRequestBulletinMessage = true;
                            mPresenter.getBulletinMessage();
                        }
                    }
                    updateBroadcast();
                }
                if (copyItem.isUnpaidOrder()) {
                    updateUnpaidOrder();
                }
                if (copyItem.isAd()) {
                    if (mCacheAdBannerList != null && NetworkUtils.isConnected()) {
                        updateAd();
                    } else {
                        if (!isRequestAdBannerList) {
                            isRequestAdBannerList = true;
                            mPresenter.getAd();
                        }
                    }
                }
                if (copyItem.isTftMall()) {
                    if (mCacheTftMallHotRecommand != null && NetworkUtils.isConnected()) {
                        updateTftMallAd();
                    } else {
                        if (!isRequestTftMallHotRecommand) {
                            isRequestTftMallHotRecommand = true;
                            mPresenter.getTftMallHotRecommandData();
                        }
                    }
                }
                if (copyItem.isMarketing()) {
                    if (mCacheMarketingData != null && NetworkUtils.isConnected()) {
                        updateMarketing();
                    } else {
                        if (!isRequestMarketingData) {
                            isRequestMarketingData = true;
                            mPresenter.getMarketingData();
                        }
                    }
                }
                if (copyItem.isAdCards()) {
                    if (mCacheAdCardsData != null && NetworkUtils.isConnected()) {
                        updateAdCards();
                    } else {
                        if (!isRequestAdCardsData) {
                            isRequestAdCardsData = true;
                            mPresenter.getAdCardsData();
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the cached local info into the first local-info row. It is also called when the
     * network drops, which redraws the row from the cache.
     */
    private void updateLocalInfo() {
        if (mCacheLocalInfo == null) return;
        for (int i = 0; i < mListData.size(); i++) {
            SkinContentItemData item = mListData.get(i);
            if (item.isLocalInfo()) {
                Gson gson = new Gson();
                JsonElement jsonElement = gson.toJsonTree(mCacheLocalInfo);
                item.setData(jsonElement);
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 只更新全部功能区
     */
    private void updateMainFunctions() {
        // Redraws the main-function row without touching its data. New-info updates and the
        // close-more event rely on this.
        for (int i = 0; i < mListData.size(); i++) {
            SkinContentItemData item = mListData.get(i);
            if (item.isMainFunction()) {
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Like updateAdCards, a null cache clears the marketing row instead of leaving old data in it.
     */
    private void updateMarketing() {
        for (int i = 0; i < mListData.size(); i++) {
            SkinContentItemData item = mListData.get(i);
            if (item.isMarketing()) {
                if (mCacheMarketingData == null) {
                    item.setData(null);
                } else {
                    Gson gson = new Gson();
                    JsonElement jsonElement = gson.toJsonTree(mCacheMarketingData);
                    item.setData(jsonElement);
                }
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Animates the floating button only when the wanted state changes. Showing waits 960 ms and
     * hiding waits 300 ms. For example, a scroll start sends false and hides it after 300 ms; the
     * list settling sends true and brings it back after 960 ms.
     */
    private void updateMessageFloatDisplay(boolean mShowFloat) {
        if (showFloat != mShowFloat) {
            showFloat = mShowFloat;
            if (showFloat) {
                new Handler().postDelayed(() -> mMotionLayout.transitionToStart(), 960);
            } else {
                new Handler().postDelayed(() -> mMotionLayout.transitionToEnd(), 300);
            }
        }
    }

    /**
     * 新消息信息更新后刷新全部功能区
     */
    private void updateNewInfo() {
        // New-info data is not written into any row; a cached value only triggers a redraw of the
        // main-function row.
        if (mCacheNewInfo == null) return;
        updateMainFunctions();
    }

    /**
     * Fills the first mall row from the hot-recommend cache. It does nothing when either is
     * missing.
     */
    private void updateTftMallAd() {
        if (mCacheTftMallHotRecommand == null) return;
        for (int i = 0; i < mListData.size(); i++) {
            SkinContentItemData item = mListData.get(i);
            if (item.isTftMall()) {
                Gson gson = new Gson();
                JsonElement jsonElement = gson.toJsonTree(mCacheTftMallHotRecommand);
                item.setData(jsonElement);
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 动态布局更新未支付订单
     */
    private void updateUnpaidOrder() {
        // Writes the unpaid order, or null, into the first unpaid-order row. refreshUnpaidOrder
        // depends on the null case to blank it.
        for (int i = 0; i < mListData.size(); i++) {
            SkinContentItemData item = mListData.get(i);
            if (item.isUnpaidOrder()) {
                if (mUnfinishOrderData == null) {
                    item.setData(null);
                } else {
                    Gson gson = new Gson();
                    JsonElement jsonElement = gson.toJsonTree(mUnfinishOrderData);
                    item.setData(jsonElement);
                }
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Called from outside this class with the banner view. It replaces any earlier helper, and the
     * visibility calls in onPause and onResume then go to the new one.
     */
    public void bindAdBannerHelper(RatioBanner banner) {
        mAdBannerHelper = new AdBannerHelper(this, banner);
    }

    /**
     * Banner data that arrives before bindAdBannerHelper is dropped.
     */
    public void bindAdBannerHelperData(AdData adData) {
        if (mAdBannerHelper == null) return;
        mAdBannerHelper.showAdData(adData);
    }

    @Override
    public void checkPaySeq() {
        // Any open tips dialog is closed first, so at most one is ever held in wxUnbindTipsDialog.
        // A new dialog is built only when the manager returns tips text.
        String tips = ChangePaySeqManager.tips();
        this.tryCloseWxUnbindTipsDialog();
        if (!TextUtils.isEmpty(tips)) {
            // The dialog cannot be dismissed by back or by an outside tap. Confirming asks the
            // presenter to switch the pay sequence, and onPayTypeUpdateSuccess closes it.
            wxUnbindTipsDialog = CommonDialog.getInstance()
                    .setContentText(tips)
                    .setContentGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                    .setPostiveText("确认切换", dialog -> mPresenter.updatePaySeqInfo("TFT_PAY"));
            wxUnbindTipsDialog.setCancelable(false);
            wxUnbindTipsDialog.setDialogOutCancel(false);
            wxUnbindTipsDialog.setOutCancel(false);
            wxUnbindTipsDialog.show(requireActivity());
        }


    }

    /**
     * 版本检查成功的回调
     *
     * @param appVersionInfo
     */
    @Override
    public void checkVersionSuccess(AppVersionInfo appVersionInfo) {
        // The version info is kept even when no update is needed, so startDownload can use it
        // later.
        this.mAppVersionInfo = appVersionInfo;
        if (!UpdateAppManager.getInstance(requireContext()).needUpdate(appVersionInfo.getVersionCode())) {
            return;
        }
        //通知显示新版本红点
        Message m = Message.obtain();
        m.what = EventBusTags.NEW_VERSION_RED_DOT_PROMPT;
        // Posted both sticky and normal, so listeners registered later still get the red-dot
        // prompt.
        EventBus.getDefault().postSticky(m, "event_new_version_red_dot_prompt");
        EventBus.getDefault().post(m, "event_new_version_red_dot_prompt");
        // When a prompt is due, the download starts now if the launch permission step has been
        // recorded. Otherwise it waits for the permission-completed event handled in setUser.
        if (UpdateAppManager.getInstance(requireContext()).shouldTipsNewVersion(appVersionInfo.getVersionCode(),
                appVersionInfo.isForceUpdate())) {
            // 已经授权配置权限 进行判断更新
            if (SPUtils.getInstance().getBoolean("sp_launch_request_permission", false)) {
                startDownload();
            } else {
                mHavePendingNewVersion = true;
            }
        }
    }

    /**
     * 创建广播消息模块
     *
     * @return
     */
    public SkinContentItemData createBroadcast() {
        // A locally built broadcast row with no data. updateBroadcast fills it once a bulletin
        // arrives.
        SkinContentItemData item = new SkinContentItemData();
        item.setData(null);
        item.setDisplayId(10008);
        item.setModelType("broadcast");
        item.setModelId(1004);
        return item;
    }

    public SkinContentItemData createUnpaidOrder() {
        // A locally built unpaid-order row with no data. updateUnpaidOrder fills it when an unpaid
        // order is cached.
        SkinContentItemData item = new SkinContentItemData();
        item.setData(null);
        item.setDisplayId(10011);
        item.setModelType("unpaidOrder");
        item.setModelId(1011);
        return item;
    }

    @Override
    public <T> LifecycleTransformer<T> customBindToLifecycle() {
        // Streams bound with this stop when the view is destroyed, not when the fragment is
        // destroyed.
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }


    /**
     * 首页DZL状态检查（弹窗和底部提示）
     */
    @Override
    public void doDzlPopupCheck() {
        // Two separate checks: a dialog-style check of type CHANGE, then a bottom-style check of
        // type FORCE drawn into mDzlContent.
        DZLManager.getInstance().checkStatus(requireActivity(), this, DZLManager.TipStyle.DIALOG,
                DZLManager.CheckScene.HOME, DZLManager.CheckType.CHANGE);

        DZLManager.getInstance().checkStatus(requireActivity(), this, DZLManager.TipStyle.BOTTOM,
                DZLManager.CheckScene.HOME, DZLManager.CheckType.FORCE, mDzlContent);
    }

    /**
     * 未支付订单处理成功之后的回调
     *
     * @param integer
     */
    @Override
    public void handleUnpaidOrderSuccess(Long integer) {
        // Blanks and re-checks the unpaid order after the presenter reports it handled.
        refreshUnpaidOrder();
    }

    @Override
    public void haveUndoneOrder() {
        // An unfinished order keeps the discount-card check from running, but the check is still
        // marked as done.
        isHaveUnfinished = true;
        isCompletedCheckUnfinishedOrder = true;
        tryToCheckDiscountCard();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registers on the bus before any loading, so events posted during startup reach this
        // fragment. onDestroy undoes this.
        EventBus.getDefault().register(this);
        mDisposable = new CompositeDisposable();
        //检查User Agent
        checkUserAgent();
        //检查SPUtils里没有OAID则从缓存从获取
        checkOrGetOAID();
        // 初始化界面
        initViewes();

        // 获取当前经纬度位置
        getCurrentLocation();

        // 请求数据集
        loadData();
        // The helper is created after loadData; onResume checks it for null before using it.
        mMessageCenterHelper = new MessageCenterHelper(this);
        mPresenter.checkVersion();
        if (isLogin()) {
            mPresenter.hasMessage();
            mPresenter.getMessageFloat();//查询悬浮窗
            // The first logged-in launch only flips the preference. Agreement updates are checked
            // on every later logged-in launch.
            if (SPUtils.getInstance().getBoolean("is_first_launch", true)) {
                SPUtils.getInstance().put("is_first_launch", false);
            } else {
                mPresenter.checkAgreementUpdateInfo();
            }
            // getUser is non-null here because isLogin just confirmed it.
            MobclickAgent.onProfileSignIn(getUser().getQrUserId());
        }

    }

    @NonNull
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept so setUiWithSkinData can gray out the whole screen.
        mRootView = inflater.inflate(R.layout.fragment_dynamic_home, container, false);
        return mRootView;
    }

    @Override
    public boolean isCompletedCheckUnpaidOrder() {
        return isCompletedCheckUnpaidOrder;
    }

    /**
     * Login stores the time of login against the privacy-policy key, then resets the order checks
     * and the bulletin flag and reloads.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_login_success")
    public void loginSuccess(Message t) {
        // 登录成功
        SPUtils.getInstance().put("sp_agree_privacy_policy_pass_time", System.currentTimeMillis(), true);
        isCompletedCheckUnfinishedOrder = false;
        isCompletedCheckUnpaidOrder = false;
        isRequestBulletinMessage = false;
        refreshData();
        // Device info is uploaded after login. currentLocation is included only if a fix has
        // already arrived.
        uploadDeviceInfo();
        if (getActivity() instanceof TFTBaseActivity) {
            ((TFTBaseActivity) getActivity()).dismissTokenInvalidDialog();
        }

    }

    @Override
    public void noUndoneOrder() {
        // No unfinished order, so the discount-card check may run now if it has not already.
        isHaveUnfinished = false;
        isCompletedCheckUnfinishedOrder = true;
        tryToCheckDiscountCard();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_final_my_account")
    public void onBalanceChanged(Message msg) {
        // Only the balance-update message refreshes the unpaid order; other messages on this tag
        // are ignored.
        if (msg.what == EventBusTags.SETTING_EVENT_FINAL_MY_ACCOUNT_UPDATE_BALANCE) {
            refreshUnpaidOrder();
        }
    }

    @Override
    public void onCheckTripTypeSuccess(String tripType, String tpn) {
        // Any type starting with RAILWAY is sent to checkout as RAILWAY, and everything else as
        // TFT. mUnfinishOrderData must still be set when this callback arrives.
        String tripTypeTmp = "TFT";
        if (tripType.startsWith("RAILWAY")) {
            tripTypeTmp = "RAILWAY";
        }
        // One order number opens checkout; more than one opens the trips screen on the tab from
        // goMyTrips; none does nothing.
        if (mUnfinishOrderData.getUnpaidOrder().getOnlineTNs().size() == 1) {
            // 只有一个tpn, 跳转收银台
            showCheckoutCenterPopup(tripTypeTmp);
        } else if (mUnfinishOrderData.getUnpaidOrder().getOnlineTNs().size() > 1) {
            //多个tpn跳转到我的行程对应的tab
            goMyTrips(tripType);
        }
    }

    @Subscriber(tag = "event_tag_click_unpaid_order_go_to_pay")
    public void onClickUnpaidOrderGoToPay(Message message) {
        // Records the click before starting the trip-type lookup.
        StatisticsUtils.clickEvent("ms_unpaid_trigger_pay_direct");
        checkOrderTripType();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_close_main_more_activity")
    public void onCloseMainMore(Message message) {
        // 刷新全部功能
        updateMainFunctions();
    }

    @Override
    public void onDestroy() {
        // Unregisters from the bus and disposes the composite if it is not already disposed,
        // before the superclass tears down.
        EventBus.getDefault().unregister(this);
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_need_force_upgrade_app")
    public void onNeedForceUpgradeApp(Message message) {
        // The message object must be a String; any other type fails the cast.
        String message1 = (String) message.obj;
        TFTUtils.showForceUpgrade(requireActivity(), message1);
    }

    @Subscriber(tag = "event_tag_network_state_changed")
    public void onNetworkStateChanged(Message network) {
        // Only the first event is skipped for refresh. A later connect drops all caches and
        // reloads, and a disconnect redraws local info from the cache.
        boolean firstFlag = isFirstReceivedNetworkState;
        // 标记第一次监听到网络状态取消
        isFirstReceivedNetworkState = false;
        LogUtils.logDebug("------------Eventbus网络状态发生变化-------------");
        if (NetworkUtils.isConnected()) {
            if (!firstFlag) {
                clearHomeDataCache();
                refreshData();
            }
        } else {
            updateLocalInfo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the screen hidden and pauses the ad banner, matching the calls in onResume.
        mIsVisibleToUser = false;
        String canonicalName = getClass().getCanonicalName();
        JPushInterface.onFragmentPause(ContextUtils.obtainContext(), canonicalName);
        if (mAdBannerHelper != null) {
            mAdBannerHelper.setVisibleToUser(false);
        }

    }

    @Override
    public void onPayTypeUpdateSuccess(PaySeq paySeq) {
        // A null result, or one still marked fast, leaves the tips dialog open.
        if (paySeq != null && !paySeq.isWxFast()) {
            ChangePaySeqManager.markChanged();
            //取消标记后，关闭弹窗
            this.tryCloseWxUnbindTipsDialog();
        }
    }

    @Override
    public void onQueryOfflineQrcodeOprFailed() {
        // A failed query still counts as finished, so the journey lookup can still run.
        onQueryRushHoursCompleted();
    }

    @Override
    public void onQueryOfflineQrcodeOprSuccess() {
        // After a successful query, stored offline QR data is removed from its file when the
        // manager says it should be cleared.
        onQueryRushHoursCompleted();
        if (OfflineQrcodeUsableManager.getInstance().shouldClearOfflineQrcode()) {
            TrafficQrFileService.getInstance().clearQrDataFromFile(getContext());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The initializer runs once per fragment instance, on its first resume.
        if (!isInitedEverisk) {
            isInitedEverisk = true;
            EveriskUtils.initEverisk(requireActivity());
        }

        // Closes a leftover tips dialog once the manager no longer has tips, for example after the
        // pay sequence was changed elsewhere.
        if (TextUtils.isEmpty(ChangePaySeqManager.tips())) {
            this.tryCloseWxUnbindTipsDialog();
        }

        mIsVisibleToUser = true;
        String canonicalName = getClass().getCanonicalName();
        JPushInterface.onFragmentResume(ContextUtils.obtainContext(), canonicalName);
        // The message popup is fetched only on a resume that follows a tab change, and not on the
        // first resume. For example: the first resume only arms the popup; after onTabPreChange
        // the next resume fetches it for INDEX; a plain resume without a tab change skips it.
        if (isFromTabChanged) {
            //是否需要展示弹窗消息
            if (isRequestMessageAlert) {
                if (isLogin() && mMessageCenterHelper != null) {
                    mMessageCenterHelper.fetchingAndShowMessagePopup("INDEX");
                }
            }
            isRequestMessageAlert = true;
        }
        isFromTabChanged = false;
        if (mAdBannerHelper != null) {
            mAdBannerHelper.setVisibleToUser(true);
        }
    }

    @Override
    public void onTabPreChange() {
        // Marks the next onResume as a tab return, which allows the message popup.
        isFromTabChanged = true;
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_unpaid_order_pay_success")
    public void onUnpaidOrderPaySuccess(Message message) {
        refreshUnpaidOrder();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_tft_wallet_recharge_success")
    public void onWalletBalanceChanged(Message msg) {
        refreshUnpaidOrder();
    }

    @Override
    public void setUiWithSkinData(SkinHomeData skinHomeData) {

        // A gray layout grays the root view and, when the host is the main activity, its
        // navigation bar too.
        if (skinHomeData != null && skinHomeData.isGray()) {
            GrayUtils.toGray(mRootView);
            if (getActivity() instanceof FinalFinalMainActivity) {
                ((FinalFinalMainActivity) getActivity()).turnNavbarGray();
            }
        }
        // Scans the content for any activity item and stores the result on the first item, so the
        // first row carries this for the whole layout.
        if (skinHomeData != null && !CollectionUtils.isEmpty(skinHomeData.getContent())) {
            hasTftAct = false;
            for (SkinContentItemData data : skinHomeData.getContent()) {
                if (data.isTftActivity()) {
                    hasTftAct = true;
                    break;
                }
            }
            skinHomeData.getContent().get(0).setHasTftAct(hasTftAct);
        }

        // 刷新布局已经结束，隐藏刷新图标
        mRefreshLayout.finishRefresh();
        mSkinHomeData = skinHomeData;
        // Fallback order: the given layout, then distinct cached data, then the default layout.
        if (mSkinHomeData == null) {
            // 尝试获取有数据的缓存
            mSkinHomeData = SkinUtils.distinctFromCache();
        }

        // 对所有用户开放
        if (mSkinHomeData != null && mSkinHomeData.isOpen()) {
            LogUtils.logDebug("skinHomeData is open for all");
        } else {
            // 对白名单用户开放
            if (!isLogin()) {
                mSkinHomeData = JsonUtils.getDefaultSkinHomeData();
            }
            if (isLogin() && !WhiteListUtils.isDynamicLayoutEnable()) {
                mSkinHomeData = JsonUtils.getDefaultSkinHomeData();
            }
        }

        // 请求接口失败，且没有缓存数据就使用默认数据
        if (mSkinHomeData == null) {
            mSkinHomeData = JsonUtils.getDefaultSkinHomeData();
        }
        // 刷新布局背景色
        if (RegexUtils.checkHexRgbColorIsValid(mSkinHomeData.getRefreshBgColor())) {
            mRefreshLayout.setBackgroundColor(Color.parseColor(mSkinHomeData.getRefreshBgColor()));
        }

        // The bottom bar is updated only when the host activity implements BottomNavBarUpdater.
        if (getActivity() instanceof BottomNavBarUpdater) {
            ((BottomNavBarUpdater) getActivity()).updateBottomNavBar(mSkinHomeData.getNavigationAll());
        }
        // 处理界面数据
        updateListData();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_final_final_home")
    public void setUser(Message message) {
        // Messages on this tag: a saved user refreshes local info. A cleared user drops balance
        // reminders, the unpaid order and the whitelist, then reloads local info, the whitelist
        // and the layout. Permission completion runs a pending download. A user-info update
        // refreshes local info.
        switch (message.what) {
            case EventBusTags.SETTING_EVENT_FINAL_FINAL_HOME_SAVE_USER:
                mPresenter.getLocalInfo();
                break;
            case EventBusTags.SETTING_EVENT_FINAL_FINAL_HOME_CLEAR_USER:
                AccountBalanceRemindUtils.clearAll();
                mUnfinishOrderData = null;
                WhiteListUtils.clearWhiteList();
                mPresenter.getLocalInfo();
                mPresenter.getWhiteList();
                mPresenter.loadCaheOrDefaultSkinHomeData();
                break;
            case EventBusTags.SETTING_EVENT_FINAL_FINAL_HOME_LAUNCH_PERMISSION_COMPLETED:
                if (mHavePendingNewVersion) {
                    startDownload();
                }
                break;
            case EventBusTags.SETTING_EVENT_FINAL_FINAL_MY_FINAL_UPDATE_USER_INFO_EXCEPT_HP:
                mPresenter.getLocalInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app component and this view, then injects the
        // presenter.
        DaggerDynamicHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showAdCardsData(AdData adData) {
        // Each of these callbacks follows one pattern: cache the result, clear the in-flight flag,
        // then rewrite the matching row.
        mCacheAdCardsData = adData;
        isRequestAdCardsData = false;
        updateAdCards();
    }

    @Override
    public void showAffiliationPopupData(AffiliationPopupData bean) {
        // The dialog's close button reports back through the presenter if it still exists; the
        // check button opens the company service page.
        AffiliationDialog.newInstance(bean)
                .setListener(new AffiliationDialog.OnCheckListener() {
                    @Override
                    public void onCheckClick() {
                        //查看企业服务
                        CompanyServiceUtils.toCompanyService();
                    }

                    @Override
                    public void onCloseClick() {
                        //知道了
                        if (mPresenter != null) {
                            mPresenter.affiliationClosePopup();
                        }
                    }
                })
                .show(getChildFragmentManager());
    }

    @Override
    public void showAgreementUpdateInfo(AgreementUpdateInfo info) {
        // Does nothing without an alert id. Agreeing sends that id to the presenter, and
        // disagreeing exits the app.
        if (info == null || StringUtil.isEmpty(info.getAlertId())) {
            return;
        }
        //取到Alert ID，展示隐私协议更新弹窗
        final String alertId = info.getAlertId();
        PrivacyPolicyUpdateDialog
                .newInstance(info)
                .setButtonClickListener(new PrivacyPolicyUpdateDialog.OnButtonClickListener() {
                    @Override
                    public void onAgreeClick() {
                        //上报sdk隐私协议用户同意标识
                        MobSDK.submitPolicyGrantResult(true, null);
                        mPresenter.userAgreeAgreement(alertId);
                    }

                    @Override
                    public void onDisagreeClick() {
                        logoutAndQuitApp();
                    }
                })
                .show(getChildFragmentManager());

    }

    @Override
    public void showBannerAdData(AdData adData) {
        mCacheAdBannerList = adData;
        isRequestAdBannerList = false;
        updateAd();
    }

    @Override
    public void showBulletinMessage(TftMessage messages) {
        // A bulletin with empty content is ignored and the in-flight flag stays set, so it is not
        // requested again until clearHomeDataCache or login resets it.
        if (StringUtil.isEmpty(messages.getContent())) {
            return;
        }
        mBulletinMessage = messages;
        isRequestBulletinMessage = false;
        updateBroadcast();
    }

    @Override
    public void showCompletedCheckUnpaidOrder() {
        // Only sets the flag read by isCompletedCheckUnpaidOrder.
        isCompletedCheckUnpaidOrder = true;
    }

    @Override
    public void showGotoRePay() {
        // Waits 1000 ms, then shows the dialog only if the fragment still has a fragment manager
        // by then.
        new Handler().postDelayed(() -> {
            if (getFragmentManager() == null) {
                return;
            }
            CommonDialog.getInstance()
                    .setContentText("您有未完成的行程需要补票，请尽快完成，否则系统将按照当前网点最高票价自动扣费")
                    .setPostiveText("立即前往", dialog -> {
                        ARouter.getInstance().build("/Tft/MyTrips").navigation();
                        dialog.dismiss();
                    })
                    .setDefaultNegative()
                    .show(getFragmentManager());
        }, 1000);


    }

    @Override
    public void showLocalInfo(ModelDataLocalInfo localInfoBean) {
        // After local info arrives, weather is requested. showWeatherHealthIndex then adds it to
        // this cached object.
        mCacheLocalInfo = localInfoBean;
        isRequestLocalInfo = false;
        updateLocalInfo();
        mPresenter.queryWeather();
    }

    @Override
    public void showMarketingData(AdData adData) {
        mCacheMarketingData = adData;
        isRequestMarketingData = false;
        updateMarketing();
    }

    @Override
    public void showMessageFloat(MessageFloatResult result) {
        if (result == null) {
            return;
        }
        // Shows the floating button with the image and wires its tap to the jump action and a
        // click report. The layout description chosen by isRightCenter decides where the button
        // sits and moves.
        GlideImageLoader.loadImage(getContext(), result.getImgUrl(), mIvFloatImage);
        mFloatLayout.setVisibility(View.VISIBLE);
        mFloatLayout.setOnClickListener(v -> {
            Router.doAction(getContext(), new AutoAction(result.getJumpUrl()));
            MessageCenterHelper.clickMessage(getContext(), result.getMessageId(), "FLOAT_WINDOW");
        });
        if (result.isRightCenter()) {
            mMotionLayout.loadLayoutDescription(R.xml.fragment_dynamic_home_float_rc_scene);
        } else {
            mMotionLayout.loadLayoutDescription(R.xml.fragment_dynamic_home_float_rb_scene);
        }
        // The button shows when the list is idle and hides during any other scroll state.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateMessageFloatDisplay(true);
                } else {
                    updateMessageFloatDisplay(false);
                }

            }

        });
    }

    @Override
    public void showMessagePopup(MessagePopupResult messagePopupResult) {
        if (messagePopupResult == null) {
            return;
        }
        BaseNiceDialog baseNiceDialog = null;
        // Picks the dialog type in this order: image, image with button, the cry-button style,
        // then the hot background. If none matches, nothing is shown.
        if (messagePopupResult.isImg()) {
            baseNiceDialog = MessagePopupImgDialog.newInstance(messagePopupResult);
        } else if (messagePopupResult.isImgBtn()) {
            baseNiceDialog = MessagePopupImgBtnDialog.newInstance(messagePopupResult);
        } else if (messagePopupResult.isCryBtn()) {
            baseNiceDialog = MessagePopupCryBtnDialog.newInstance(messagePopupResult);
        } else if (messagePopupResult.isBgHot()) {
            baseNiceDialog = MessagePopupImgHotDialog.newInstance(messagePopupResult);
        }
        if (baseNiceDialog == null) {
            return;
        }
        baseNiceDialog.show(getFragmentManager());
    }

    @Override
    public void showNewInfo(NewInfo newInfoBean) {
        // The new-info cache has no in-flight flag to clear here.
        mCacheNewInfo = newInfoBean;
        updateNewInfo();
    }

    @Override
    public void showOrClearWhite(List<WhiteListInfo> whiteList) {
        // 发送一条消息，通知所有监听者
        Message notificationMessage = Message.obtain();
        // Broadcasts the whitelist so other modules can refresh their UI, whether or not the list
        // is empty.
        notificationMessage.obj = whiteList;
        // 通知关注WhiteList变化的相关业务模块，刷新相关ui
        EventBus.getDefault().post(notificationMessage, "white_list_getdata");

        // When the layout is open to all or the whitelist enables it, the layout is reloaded
        // through the presenter. Otherwise the current layout rows are rebuilt.
        if ((mSkinHomeData != null && mSkinHomeData.isOpen())
                || WhiteListUtils.isDynamicLayoutEnable()) {
            // 重新加载动态布局
            mPresenter.loadCaheOrDefaultSkinHomeData();
        } else {
            // 使用当前布局数据刷新
            updateListData();
        }
    }

    @Override
    public void showRefershFailure() {
        // Failure and success both only stop the refresh spinner.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showRefershSuccess() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showTftMallHotRecommand(TftMallHotRecommandData responseData) {
        // Caches hot-recommend goods, clears the in-flight flag and fills the mall row.
        mCacheTftMallHotRecommand = responseData;
        isRequestTftMallHotRecommand = false;
        updateTftMallAd();
    }

    @Override
    public void showUnfinishOrder(UnpaidOrderData unfinishOrderBean) {
        // Only an unpaid order with a positive amount is kept. In the other two cases the current
        // mUnfinishOrderData is left as it was.
        if (unfinishOrderBean.getUnpaidOrder() == null) {
            // 未支付订单为null
        } else if (unfinishOrderBean.getUnpaidOrder().getUnfinishAmount() <= 0) {
            // 未完成的金额为0，不用展示
        } else {
            // 当有未支付订单信息进行显示的时候移除余额提醒弹窗，处理同一时间两个弹窗重叠的问题
            AccountBalanceRemindUtils.clearBalanceRemindData();
            this.mUnfinishOrderData = unfinishOrderBean;
            updateUnpaidOrder();
        }
    }

    @Override
    public void showWeatherHealthIndex(WeatherHealthIndex weatherHealthIndex) {
        // The health index is merged only when local info is cached and the fitness index is
        // non-empty; otherwise the row stays as it is.
        if (mCacheLocalInfo != null && weatherHealthIndex != null && !StringUtil.isEmpty(weatherHealthIndex.getFitnessIndex())) {
            mCacheLocalInfo.setWeatherHealthIndex(weatherHealthIndex);
            updateLocalInfo();
        }
    }

    @Override
    public void unReadMessage(boolean hasMessage) {
        //通知主页和我的页面更新消息红点
        if (hasMessage) {
            Message m1 = Message.obtain();
            m1.what = EventBusTags.EVENT_HAS_UNREAD_MESSAGE;
            EventBus.getDefault().post(m1, "event_tag_final_final_main");
            EventBus.getDefault().post(m1, "event_tag_final_final_my");
        } else {
            Message m1 = Message.obtain();
            m1.what = EventBusTags.EVENT_NO_UNREAD_MESSAGE;
            EventBus.getDefault().post(m1, "event_tag_final_final_main");
            EventBus.getDefault().post(m1, "event_tag_final_final_my");
        }
    }

    public void uploadDeviceInfo() {
        UploadDevicesInfosParams requestData = new UploadDevicesInfosParams();
        // The device id field reuses the IMEI value.
        requestData.imei = SystemUtils.getIMEI(ContextUtils.obtainContext());
        requestData.imsi = TFTUtils.getIMSI();
        requestData.dt = "0";
        requestData.di = requestData.imei;
        String sv = SystemUtils.getSystemVersion();
        requestData.sv = sv;
        String st = NetworkUtils.getNetworkType().toString();
        requestData.st = st;
        String si = NetworkUtils.getIPAddress(true);

        requestData.si = si;

        // Both sizes come from the same capacity helper. For example, a total of 64 and an
        // available 20 give td "64GB" and ud "44GB"; the subtraction is done before the text is
        // appended.
        requestData.td = SdcardUtils.getTotalCapacity() + "GB";

        requestData.ud = SdcardUtils.getTotalCapacity() - SdcardUtils.getAvailableCapacity() + "GB";

        // Latitude, longitude and city are sent only when getCurrentLocation has already stored a
        // fix.
        if (currentLocation != null) {
            requestData.la = "" + currentLocation.getLatitude();// 纬度
            requestData.lo = "" + currentLocation.getLongitude();// 经度
            requestData.cn = currentLocation.getCity();// 城市
        }

        mPresenter.uploadDeviceInfo(requestData);
    }

}
