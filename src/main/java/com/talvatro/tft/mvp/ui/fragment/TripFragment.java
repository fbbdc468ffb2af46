/*
 * Builds the trip screen: a start/end picker, shortcuts to a saved home and company address, route
 * query, service points, a ride guide page and an ad banner. Saved addresses are read from address
 * preferences in initData and read again whenever an "EVENT_TAG_TRIP" event arrives. When the
 * fragment becomes visible, a one-shot AMap location client fixes the device position, which fills
 * the start field and becomes the start point for the home and company shortcuts. Views are bound
 * by ButterKnife in onCreateView and released in onDestroyView. Dagger injects the presenter,
 * whose ad result comes back through showAdData.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.constants.CommonConstants;
import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.PreferencesManager;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.hepler.AdBannerHelper;
import com.talvatro.tft.app.utils.hepler.MessageCenterHelper;
import com.talvatro.tft.di.component.DaggerTripComponent;
import com.talvatro.tft.di.module.TripModule;
import com.talvatro.tft.mvp.contract.TripContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.AddressBaseInfo;
import com.talvatro.tft.mvp.presenter.TripPresenter;
import com.talvatro.tft.mvp.ui.widget.AdRatioBanner;
import com.talvatro.tft.mvp.ui.widget.LocationExchangeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dranomex.commonsdk.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class TripFragment extends MyBaseFragment<TripPresenter> implements TripContract.View {

    @BindView(R.id.ad_ratia_banner)
    public AdRatioBanner mAdRatioBanner;
    @BindView(R.id.location_exchange_view)
    public LocationExchangeView locationExchangeView;
    @BindView(R.id.route_query_layout)
    public View routeQueryLayout;
    @BindView(R.id.home_location_layout)
    public View homeLocationLayout;
    @BindView(R.id.company_location_layout)
    public View companyLocationLayout;
    @BindView(R.id.company_location_setting_img)
    public View companyLocationSettingImg;
    @BindView(R.id.home_location_setting_img)
    public View homeLocationSettingImg;
    @BindView(R.id.while_car_guide_layout)
    public View whileCarGuideLayout;
    @BindView(R.id.net_point_layout)
    public View netPointLayout;
    @BindView(R.id.company_location_txt)
    public TextView companyLocationTxt;
    @BindView(R.id.home_location_txt)
    public TextView homeLocationTxt;
    @BindView(R.id.fake_status_bar_n)
    public View fakeStatusBar;

    /**
     * Int extra put on the routes opened here: 1 for the start field and the home entries, 2 for
     * the end field and the company entries.
     */
    public static final String SOURCE = "trip_source";
    /**
     * Latitude last used to rebuild locationPoi in initLocation; starting at 0.0 means the first
     * check after a fix always rebuilds.
     */
    private double oldLat = 0.0d;

    /**
     * Null while no fix is being taken; created by initMultiLocation and stopped and destroyed in
     * onStop.
     */
    public AMapLocationClient mLocationClient;

    /**
     * Saved home address, null when none is stored; this decides whether a tap on the home row
     * opens search or goes straight to navigation.
     */
    private AddressBaseInfo homePoiItem;
    private AddressBaseInfo companyPoiItem;
    /**
     * Bundle keys that refreshExchangeView reads from a turn-by-turn refresh message.
     */
    public static final String START_OBJECT = "startObject";
    public static final String END_OBJECT = "endObject";
    private PreferencesManager addressPreferences;

    /**
     * Extra keys for the start and end points handed to the turn-by-turn route.
     */
    public static final String TRIP_START_POI = "trip_start_Poi";
    public static final String TRIP_END_POI = "trip_end_Poi";

    /**
     * Current "my location" point; it stays null until the first successful fix and is then kept
     * up to date by initLocation.
     */
    private PoiItem locationPoi;
    public Unbinder unbinder;
    private MessageCenterHelper mMessageCenterHelper;
    private AdBannerHelper mAdBannerHelper;


    /**
     * Sizes fakeStatusBar to the system's "status_bar_height" dimension, so content starts below
     * the real status bar; the params type means its parent must be a LinearLayoutCompat.
     */
    private void createStatusBar() {
        int resID = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = getResources().getDimensionPixelSize(resID);
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, statusBarHeight);
        fakeStatusBar.setLayoutParams(params);
    }

    public static TripFragment newInstance() {
        return new TripFragment();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        createStatusBar();
        // The push registration ID is only logged here.
        String strRegID = JPushInterface.getRegistrationID(getActivity());
        LogUtils.logDebug("jiguang-regid:" + strRegID);
        addressPreferences = new PreferencesManager(SPName.AddressPreferences);
        homePoiItem = addressPreferences.getObject("home_address_key", AddressBaseInfo.class);
        companyPoiItem = addressPreferences.getObject("company_address_key", AddressBaseInfo.class);
        // Each saved address shows its edit icon and title; the null checks on views cover a
        // layout without them.
        if (homePoiItem != null) {
            if (homeLocationSettingImg != null) {
                homeLocationSettingImg.setVisibility(View.VISIBLE);
            }
            if (homeLocationTxt != null) {
                if (homePoiItem.getTitle() != null) {
                    homeLocationTxt.setText(homePoiItem.getTitle());
                }
            }
        }
        if (companyPoiItem != null) {
            if (companyLocationSettingImg != null) {
                companyLocationSettingImg.setVisibility(View.VISIBLE);
            }
            if (companyLocationTxt != null) {
                if (companyPoiItem.getTitle() != null) {
                    companyLocationTxt.setText(companyPoiItem.getTitle());
                }
            }
        }
        // Tapping the start field opens turn-by-turn with whatever tags both fields hold, with
        // SOURCE 1; a tag that is not Parcelable makes the cast throw, which the catch turns into
        // a printed stack trace.
        locationExchangeView.setOnClickStartLocation(v -> {
            try {
                ARouter.getInstance().build("/Tft/TurnByTurn")
                        .withParcelable(TRIP_START_POI, (Parcelable) locationExchangeView.getStartLocationTag())
                        .withParcelable(TRIP_END_POI, (Parcelable) locationExchangeView.getEndLocationTag())
                        .withInt(SOURCE, 1).navigation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Same as the start field but with SOURCE 2, so the target can tell which field was
        // tapped.
        locationExchangeView.setOnClickEndLocation(v -> {
            try {
                ARouter.getInstance().build("/Tft/TurnByTurn")
                        .withParcelable(TRIP_START_POI, (Parcelable) locationExchangeView.getStartLocationTag())
                        .withParcelable(TRIP_END_POI, (Parcelable) locationExchangeView.getEndLocationTag())
                        .withInt(SOURCE, 2).navigation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //您的位置无法编辑
        locationExchangeView.editReadonly();

        // 广告 banner
        mAdBannerHelper = new AdBannerHelper(this, mAdRatioBanner);
        // The helper is created first because the presenter's result is delivered to showAdData,
        // which uses mAdBannerHelper.
        mPresenter.getAdData();

        // 消息弹窗
        mMessageCenterHelper = new MessageCenterHelper(this);
    }


    /**
     * Takes one location fix if either fine or coarse location is already granted; without either
     * it returns silently and never asks for permission.
     */
    public void initMultiLocation() {

        if (ContextCompat.checkSelfPermission(ContextUtils.obtainContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(ContextUtils.obtainContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
        } else {
            return;
        }
        try {
            // Any earlier client is stopped and destroyed before a new one is built, so at most
            // one client is held at a time.
            if (null != mLocationClient) {
                if (mLocationClient.isStarted()) {
                    mLocationClient.stopLocation();
                }
                mLocationClient.onDestroy();
                mLocationClient = null;
            }
            mLocationClient = new AMapLocationClient(ContextUtils.obtainContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取一次定位结果：
            //该方法默认为false。
            option.setOnceLocation(true);
            //获取最近3s内精度最高的一次定位结果：
            //设置setOnceLocationLatest(boolean b)接口为true，启动定位时SDK会返回最近3s内精度最高的一次定位结果。如果设置其为true，setOnceLocation(boolean b)接口也会被设置为true，反之不会，默认为false。
            option.setOnceLocationLatest(false);
            //设置是否返回地址信息（默认返回地址信息）
            option.setNeedAddress(true);
            //单位是毫秒，默认30000毫秒，建议超时时间不要低于8000毫秒。
            option.setHttpTimeOut(10000);
            // Update interval in milliseconds.
            option.setInterval(2000);
            //gps优先
            option.setGpsFirst(false);
            // This setter is static, so the protocol applies to every AMap location client in the
            // process, not just this one.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
            option.setSensorEnable(false);
            option.setWifiScan(true);
            //开启缓存机制
            option.setLocationCacheEnable(true);
            //简单理解为定位结果按哪个国家的地址规则来显示，建议自行测试下不同的模式效果
            option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(option);
            //设置定位回调监听
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // A null result is only logged; the start field and shared coordinates keep
                    // their previous values.
                    if (null == aMapLocation) {
                        LogUtils.logError("定位失败: AMapLocation is null");
                        return;
                    }
                    // Error code 0 means success: the city and coordinates go to the shared
                    // CommonConstants fields that initLocation reads later, and the fix becomes
                    // both locationPoi and the start field.
                    if (aMapLocation.getErrorCode() == 0) {
                        CommonConstants.LOCATION_QUERY = aMapLocation.getCity();
                        //保存
                        CommonConstants.LATITUDE = aMapLocation.getLatitude();
                        CommonConstants.LONGITUDE = aMapLocation.getLongitude();
                        LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        PoiItem mapLocationPoi = new PoiItem("id", latLonPoint, getString(R.string.my_location), aMapLocation.getAddress());
                        locationPoi = mapLocationPoi;
                        locationExchangeView.setStartLocation(getString(R.string.my_location), mapLocationPoi);
                        // Stopping after the first good fix keeps the client from sending further
                        // results.
                        mLocationClient.stopLocation();
                        return;
                    }
                    // On failure only a log entry with the code, info and detail is written;
                    // locationPoi stays as it was.
                    StringBuffer stringBuffer = new StringBuffer();
                    //定位失败
                    stringBuffer.append("定位失败" + "\n");
                    stringBuffer.append("错误码:" + aMapLocation.getErrorCode() + "\n");
                    stringBuffer.append("错误信息:" + aMapLocation.getErrorInfo() + "\n");
                    stringBuffer.append("错误描述:" + aMapLocation.getLocationDetail());
                    LogUtils.logError(stringBuffer.toString());
                }
            });

            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment host adds the returned view itself.
        return inflater.inflate(R.layout.fragment_trip, container, false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound to the view the base class returns; @BindView fields stay null until
        // this runs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings so the fragment no longer references the destroyed
        // view.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the banner's visibility state in step with the fragment; mAdBannerHelper is set in
        // initData, which must have run first.
        mAdBannerHelper.setVisibleToUser(isVisible());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Destroying the client here means a later visibility change needs a new client, but
        // initLocation only builds one while locationPoi is still null.
        if (null != mLocationClient) {
            if (mLocationClient.isStarted()) {
                mLocationClient.stopLocation();
            }
            //销毁定位客户端，同时销毁本地定位服务。
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this view in TripModule and injects mPresenter through
        // TripFragment_MembersInjector.
        DaggerTripComponent.builder()
                .appComponent(appComponent)
                .tripModule(new TripModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }

    @OnClick({R.id.home_location_layout, R.id.company_location_layout, R.id.home_location_setting_img,
            R.id.company_location_setting_img, R.id.route_query_layout, R.id.while_car_guide_layout,
            R.id.net_point_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Route query and service point taps record an analytics event and open their route.
            case R.id.route_query_layout:
                MobclickAgent.onEvent(getContext(), "click_trip_linequery");
                ARouter.getInstance().build("/Tft/routeQuery").navigation();
                break;
            case R.id.net_point_layout:
                MobclickAgent.onEvent(getContext(), "click_trip_netpoint");
                ARouter.getInstance().build("/Tft/NP").navigation();
                break;
            // With no saved company address the tap opens keyword search with SOURCE 2; otherwise
            // it navigates from locationPoi, which is null if no fix has arrived yet, to a point
            // built from the saved latitude, longitude, title and snippet.
            case R.id.company_location_layout:
                StatisticsUtils.clickEvent("click_trip_go_company");
                if (companyPoiItem == null) {
                    ARouter.getInstance().build("/Tft/KeywordSearch").withInt(SOURCE, 2).navigation();
                } else {
                    try {
                        PoiItem poiItem = new PoiItem("poi", new LatLonPoint(companyPoiItem.latitude, companyPoiItem.longitude),
                                companyPoiItem.getTitle(), companyPoiItem.getSnippet());
                        ARouter.getInstance().build("/Tft/TurnByTurn")
                                .withParcelable(TRIP_START_POI, locationPoi)
                                .withParcelable(TRIP_END_POI, poiItem)
                                .withBoolean("is_show_turn", true).navigation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Same flow as the company row, with SOURCE 1 for search and the saved home address as
            // destination.
            case R.id.home_location_layout:
                StatisticsUtils.clickEvent("click_trip_go_home");
                if (homePoiItem == null) {
                    ARouter.getInstance().build("/Tft/KeywordSearch").withInt(SOURCE, 1).navigation();
                } else {
                    try {
                        PoiItem poiItem = new PoiItem("poi", new LatLonPoint(homePoiItem.latitude, homePoiItem.longitude),
                                homePoiItem.getTitle(), homePoiItem.getSnippet());
                        ARouter.getInstance().build("/Tft/TurnByTurn")
                                .withParcelable(TRIP_START_POI, locationPoi)
                                .withParcelable(TRIP_END_POI, poiItem)
                                .withBoolean("is_show_turn", true).navigation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // The edit icons always open keyword search, even when an address is already saved, so
            // the user can replace it.
            case R.id.company_location_setting_img:
                ARouter.getInstance().build("/Tft/KeywordSearch").withInt(SOURCE, 2).navigation();
                break;
            case R.id.home_location_setting_img:
                ARouter.getInstance().build("/Tft/KeywordSearch").withInt(SOURCE, 1).navigation();
                break;
            // Opens the ride guide page in the in-app web route, passing its address as
            // "web_view_url".
            case R.id.while_car_guide_layout:
                MobclickAgent.onEvent(getContext(), "click_trip_rideguide");
                ARouter.getInstance().build("/Tft/Web").withString("web_view_url", "https://app.example/page/guide/timetable.html").navigation();
                break;
            default:
                break;
        }
    }

    /**
     * Copies the start and end points from a turn-by-turn refresh event into the picker; a missing
     * point clears that field with an empty name and a null tag.
     */
    @Subscriber(tag = "event_tag_turn_by_turn_refresh")
    public void refreshExchangeView(Message message) {
        if (null == message || null == message.getData()) {
            return;
        }
        Bundle bundle = message.getData();
        PoiItem startObject = bundle.getParcelable(START_OBJECT);
        PoiItem endObject = bundle.getParcelable(END_OBJECT);
        if (startObject != null) {
            // An empty or null title is shown as "".
            String startName = TextUtils.isEmpty(startObject.getTitle()) ? "" : startObject.getTitle();
            locationExchangeView.setStartLocation(startName, startObject);
        } else {
            locationExchangeView.setStartLocation("", null);
        }
        if (endObject != null) {
            String endName = TextUtils.isEmpty(endObject.getTitle()) ? "" : endObject.getTitle();
            locationExchangeView.setEndLocation(endName, endObject);
        } else {
            locationExchangeView.setEndLocation("", null);
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        // The push SDK is told about resume or pause under this class's name before the base class
        // handles the hint.
        String className = getClass().getCanonicalName();
        if (visible) {
            JPushInterface.onFragmentResume(ContextUtils.obtainContext(), className);
        } else {
            JPushInterface.onFragmentPause(ContextUtils.obtainContext(), className);
        }
        super.setUserVisibleHint(visible);
        // Becoming visible refreshes the location and, for a logged-in user, fetches the "TRIP"
        // message popup; the null checks cover hints that arrive before initData has created the
        // helpers.
        if (visible) {
            initLocation();
            // 获取消息气泡数据数据
            if (UserCacheImpl.getInstance().getUser(getActivity()) != null) {
                if (mMessageCenterHelper != null) {
                    mMessageCenterHelper.fetchingAndShowMessagePopup("TRIP");
                }
            }
        }
        // 可见性
        if (mAdBannerHelper != null) {
            mAdBannerHelper.setVisibleToUser(visible);
        }
    }

    /**
     * With no point yet it starts a fix; otherwise it rebuilds locationPoi from the shared
     * coordinates when the latitude has changed. Example: after a fix at latitude 31.2 with oldLat
     * 0.0, the next visible call rebuilds and sets oldLat to 31.2, and later calls at 31.2 skip. A
     * change in longitude alone does not rebuild.
     */
    private void initLocation() {
        if (locationPoi == null) {
            initMultiLocation();
        } else {
            if (oldLat != CommonConstants.LATITUDE) {
                oldLat = CommonConstants.LATITUDE;
                LatLonPoint mapLatlon = new LatLonPoint(CommonConstants.LATITUDE, CommonConstants.LONGITUDE);
                // The rebuilt point uses DEFAULT_ADDRESS as its snippet and is not pushed into the
                // start field.
                locationPoi = new PoiItem("id", mapLatlon, getString(R.string.my_location), CommonConstants.DEFAULT_ADDRESS);
            }
        }
    }

    /**
     * Runs on the main thread after an address is saved elsewhere. Both addresses are re-read so
     * the shortcuts use fresh data, but only the row named by message.what is redrawn.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "EVENT_TAG_TRIP")
    public void settingSuccess(Message message) {
        homePoiItem = addressPreferences.getObject("home_address_key", AddressBaseInfo.class);
        companyPoiItem = addressPreferences.getObject("company_address_key", AddressBaseInfo.class);
        switch (message.what) {
            case EventBusTags.SETTING_EVENT_HOME:
                // A null address leaves the row as it was; it is not cleared.
                if (homePoiItem != null) {
                    if (homeLocationSettingImg != null) {
                        homeLocationSettingImg.setVisibility(View.VISIBLE);
                    }
                    if (homeLocationTxt != null) {
                        if (homePoiItem.getTitle() != null) {
                            homeLocationTxt.setText(homePoiItem.getTitle());
                        }
                    }
                }
                break;
            case EventBusTags.SETTING_EVENT_COMPANY:
                if (companyPoiItem != null) {
                    if (companyLocationSettingImg != null) {
                        companyLocationSettingImg.setVisibility(View.VISIBLE);
                    }
                    if (companyLocationTxt != null) {
                        if (companyPoiItem.getTitle() != null) {
                            companyLocationTxt.setText(companyPoiItem.getTitle());
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showAdData(AdData data) {
        // The helper reports whether there is an ad to show; if so, the banner is clipped to its
        // background outline and shown, otherwise it is removed from the layout.
        if (mAdBannerHelper.showAdData(data)) {
            mAdRatioBanner.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            mAdRatioBanner.setClipToOutline(true);
            mAdRatioBanner.setVisibility(View.VISIBLE);
        } else {
            mAdRatioBanner.setVisibility(View.GONE);
        }
    }
}
