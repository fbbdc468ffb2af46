/*
 * Runs a trip home screen made of a map with a centre pin that picks the start point, home and
 * company shortcuts, a row of function entries, weather, and banner sections that the server
 * configures. initData wires the views, the map and the refresh listener. The presenter's results
 * come back through the show* view methods, and event-bus subscribers reload or update the screen
 * on login, logout and address changes. Camera moves keep the screen marker on the map centre.
 * When the camera stops, a jump animation plays and its end reverse-geocodes the pin into
 * mStartPoi and the start label. checkAndLoad does the first full load once per instance, and
 * later calls only refresh the grid.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.app.hubert.guide.util.ScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.constants.CommonConstants;
import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.constants.WeatherIconProvider;
import com.talvatro.tft.app.custom.MapContainerLayout;
import com.talvatro.tft.app.service.LocationService;
import com.talvatro.tft.app.support.ICustomBindLifecycle;
import com.talvatro.tft.app.utils.ActivityManager;
import com.talvatro.tft.app.utils.AdUtils;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.DateUtils;
import com.talvatro.tft.app.utils.DensityUtil;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.JsonUtils;
import com.talvatro.tft.app.utils.PageMessageUtils;
import com.talvatro.tft.app.utils.PreferencesManager;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.di.component.DaggerNewTripComponent;
import com.talvatro.tft.mvp.contract.NewTripContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.AddressBaseInfo;
import com.talvatro.tft.mvp.model.entity.MessagePageMsgData;
import com.talvatro.tft.mvp.model.entity.TripConfigItem;
import com.talvatro.tft.mvp.model.entity.TripFunctionItem;
import com.talvatro.tft.mvp.model.entity.UserAddressData;
import com.talvatro.tft.mvp.model.entity.WeatherInfo;
import com.talvatro.tft.mvp.model.entity.action.TftQrcodeAction;
import com.talvatro.tft.mvp.model.entity.action.WebAction;
import com.talvatro.tft.mvp.presenter.NewTripPresenter;
import com.talvatro.tft.mvp.ui.activity.TripWrapperActivity;
import com.talvatro.tft.mvp.ui.adapter.NewTripFunctionGridLayoutAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppFragment;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.refresh.HomeRefreshHeaderView;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranomex.commonsdk.utils.LogUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.LogHelper;

/**
 * newTrip fragment
 *
 */
@SuppressLint("NotifyDataSetChanged")
public class NewTripFragment extends BaseAppFragment<NewTripPresenter> implements NewTripContract.View , ICustomBindLifecycle {
    /**
     * Both coarse and fine location are requested together, and hasLocationPermissionGranted
     * checks index 0 and index 1, so it counts permission as granted only when both entries are
     * granted.
     */
    private static final String[] REQUEST_PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Zoom used for the default-city camera and for the camera that centres on a location fix.
     */
    private static final int DEFUALT_MAP_ZOOM_LEVEL = 15;

    /**
     * ButterKnife does not bind this view; onViewCreated looks it up. The lifecycle overrides
     * check it for null, but initData and initAMap use it directly, so they rely on onViewCreated
     * having assigned it.
     */
    private TextureMapView mMapView;
    /**
     * Pulling this layout calls loadData. finishRefreshing closes the refresh once the presenter
     * reports a result.
     */
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.nested_scroll_view)
    public NestedScrollView mNestedScrollView;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    /**
     * Receives mNestedScrollView in initData so the map container can coordinate with the
     * scrolling page.
     */
    @BindView(R.id.layout_map_container)
    public MapContainerLayout mMapContainerLayout;

    @BindView(R.id.tv_temperature)
    public TextView mTvTemperature;
    @BindView(R.id.iv_weather_icon)
    public ImageView mIvWeatherIcon;
    @BindView(R.id.layout_header)
    public LinearLayout mLayoutHeader;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.ll_back)
    public LinearLayoutCompat mLlBack;
    @BindView(R.id.layout_location_start)
    public LinearLayout mLayoutLocationStart;
    @BindView(R.id.tv_location_start)
    public TextView mTvLocationStart;
    @BindView(R.id.layout_location_end)
    public LinearLayout mLayoutLocationEnd;
    @BindView(R.id.ibtn_map_location)
    public ImageButton mIbtnMapLocation;
    @BindView(R.id.ibtn_to_tft_qrcode)
    public ImageButton mIbtnToTftQrcode;
    @BindView(R.id.ibtn_home_address_edit)
    public ImageView mIbtnHomeAddressEdit;
    @BindView(R.id.tv_home_address)
    public TextView mTvHomeAddress;
    @BindView(R.id.ibtn_company_or_school_address_edit)
    public ImageView mIbtnCompanyOrSchoolAddressEdit;
    @BindView(R.id.tv_company_or_school_address)
    public TextView mTvCompanyOrSchoolAddress;

    /**
     * Dismissible message card. showPageMessage fills it and shows it; closePageMessage and logout
     * hide it.
     */
    @BindView(R.id.layout_page_message)
    public ConstraintLayout mLayoutPageMessage;
    @BindView(R.id.tv_page_message_title)
    public TextView mTvPageMessageTitle;
    @BindView(R.id.tv_page_message_description)
    public TextView mTvPageMessageDescription;
    @BindView(R.id.btn_page_message_go)
    public Button mBtnPageMessageGo;
    @BindView(R.id.ibtn_page_message_close)
    public ImageButton mIbtnPageMessageClose;

    /**
     * Coupon section, keyed by SECTION_COUPONS. It is shown only when that section has at least
     * one banner.
     */
    @BindView(R.id.layout_trip_coupon)
    public ConstraintLayout mLayoutTripCoupon;
    @BindView(R.id.tv_label_trip_coupon)
    public TextView mTvLabelTripCoupon;
    @BindView(R.id.iv_trip_coupon_card)
    public ImageView mIvTripCouponCard;

    /**
     * Section keyed by SECTION_DISCOUNT, with up to two banner cards.
     */
    @BindView(R.id.layout_trip_activity)
    public ConstraintLayout mLayoutTripActivity;
    @BindView(R.id.tv_label_trip_activity)
    public TextView mTvLabelTripActivity;
    @BindView(R.id.iv_trip_activity_card_left)
    public ImageView mIvTripActivityCardLeft;
    @BindView(R.id.iv_trip_activity_card_right)
    public ImageView mIvTripActivityCardRight;

    /**
     * Intercity section, with a "more" button and up to three banner cards.
     */
    @BindView(R.id.layout_trip_intercity_line)
    public ConstraintLayout mLayoutTripIntercityLine;
    @BindView(R.id.tv_label_trip_intercity_line)
    public TextView mTvLabelTripIntercityLine;
    @BindView(R.id.btn_trip_intercity_line_more)
    public Button mBtnTripIntercityLineMore;
    @BindView(R.id.iv_trip_intercity_line_card_left)
    public ImageView mIvTripIntercityLineCardLeft;
    @BindView(R.id.iv_trip_intercity_line_card_middle)
    public ImageView mIvTripIntercityLineCardMiddle;
    @BindView(R.id.iv_trip_intercity_line_card_right)
    public ImageView mIvTripIntercityLineCardRight;

    /**
     * Recommend section, with up to three banner cards.
     */
    @BindView(R.id.layout_trip_recommend)
    public ConstraintLayout mLayoutTripRecommend;
    @BindView(R.id.tv_label_trip_recommend)
    public TextView mTvLabelTripRecommend;
    @BindView(R.id.iv_trip_recommend_card_one)
    public ImageView mIvTripRecommendCardOne;
    @BindView(R.id.iv_trip_recommend_card_two)
    public ImageView mIvTripRecommendCardTwo;
    @BindView(R.id.iv_trip_recommend_card_three)
    public ImageView mIvTripRecommendCardThree;

    /**
     * Shown when location permission is refused or declined in the custom dialog. It is hidden
     * once permission is granted, either in requestLocation or in onResume.
     */
    @BindView(R.id.layout_location_permission_popup)
    public ConstraintLayout mLayoutLocationPermissionPopup;
    @BindView(R.id.btn_location_permission_popup_go)
    public Button mBtnLocationPermissionPopupGo;

    /**
     * initData sets this view's height to the system status bar height.
     */
    @BindView(R.id.fake_status_bar_n)
    public View statusBarView;

    /**
     * Map-top ad image. showMapTopAd hides it when no banner is available.
     */
    @BindView(R.id.iv_map_ad)
    public ImageView mIvMapAd;
    @BindView(R.id.iv_top_background)
    public ImageView mIvTopBackground;


    /**
     * Built in initData from the host activity. It is used only for the runtime location request.
     */
    private RxPermissions mRxPermissions;

    /**
     * Holds the permission-request subscription so onDestroy can dispose it.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Map controller taken from mMapView in initAMap. Camera, marker and projection calls all go
     * through it.
     */
    private AMap mAMap;

    /**
     * The single pin that stays on the camera target. Its title holds the last reverse-geocoded
     * address, which updateLocationStart reads. It is null until initAMap adds it.
     */
    private Marker mScreenMarker;

    // 功能列表
    private List<TripFunctionItem> mFunctionData;

    /**
     * Extra key for the keyword search page. The value 1 is sent for the home address and 2 for
     * the company address.
     */
    public static final String SOURCE = "trip_source";

    /**
     * Saved destinations. They are restored from preferences, replaced by server or event data,
     * and set to null on logout. Null means not set, and a tap then opens the address search
     * instead of navigation.
     */
    private AddressBaseInfo mHomePoiItem;
    private AddressBaseInfo mCompanyPoiItem;

    /**
     * Parcelable extra keys that carry the start and end PoiItem to the TurnByTurn route.
     */
    public static final String TRIP_START_POI = "trip_start_Poi";
    public static final String TRIP_END_POI = "trip_end_Poi";

    /**
     * Start point handed to navigation. It comes from a location fix or a reverse geocode and is
     * set to null when geocoding fails; it is passed on unchanged, including when it is null.
     */
    private PoiItem mStartPoi;

    /**
     * Stores the home and company addresses under "home_address_key" and "company_address_key".
     * The same keys are read in initData and settingSuccess and cleared in logout.
     */
    private PreferencesManager addressPreferences;

    private NewTripFunctionGridLayoutAdapter mFunctionAdapter;

    /**
     * These values are matched against TripConfigItem.functionCode in showListData to pick which
     * section a config item fills.
     */
    public static final String SECTION_COUPONS = "travelColumn_coupons";
    public static final String SECTION_DISCOUNT = "travelColumn_discount";
    public static final String SECTION_INTERCITY = "travelColumn_intercity";
    public static final String SECTION_RECOMMEND = "travelColumn_recommend";

    /**
     * Kept as fields so that a set still running can be cancelled before the opposite animation
     * starts.
     */
    private AnimatorSet mHideAnimatorSet;

    private AnimatorSet mShowAnimatorSet;

    /**
     * Current target state of the QR button. Because it starts true, the first
     * updateToTftQrcodeButton(true) returns at once; animations run only when the state changes.
     */
    private boolean showToTftQrcode = true;

    public static NewTripFragment newInstance() {
        return new NewTripFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_trip, container, false);
    }

    /**
     * Dagger injects mPresenter here. loadData returns early while mPresenter is null.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewTripComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Set to true by checkAndLoad after the first load. Later resumes then skip the full reload
     * and the permission flow.
     */
    private boolean isLoaded = false;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created here, so onDestroy assumes initData has run.
        mCompositeDisposable = new CompositeDisposable();
        mRxPermissions = new RxPermissions(getActivity());

        // The refresh header's text is forced to black to suit this screen's light top area.
        HomeRefreshHeaderView refreshHeaderView = new HomeRefreshHeaderView(getContext());
        refreshHeaderView.setHeaderTextColor(Color.BLACK);
        mRefreshLayout.setRefreshHeader(refreshHeaderView);

        // The fake status bar view is given the real status bar height so the content below starts
        // under it.
        int result = ScreenUtils.getStatusBarHeight(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                result);
        statusBarView.setLayoutParams(layoutParams);
        mMapContainerLayout.setNestedScrollView(mNestedScrollView);

        // The map view needs this lifecycle call before initAMap reads its map further down.
        mMapView.onCreate(savedInstanceState);

        // ACTION_UP and ACTION_CANCEL schedule the button to show, and every other action hides it. Returning false
        // leaves the touch to the scroll view, so scrolling still works.
        mNestedScrollView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                updateToTftQrcodeButton(true);
            } else {
                updateToTftQrcodeButton(false);
            }
            return false;
        });
        // Has no effect on a fresh instance, because showToTftQrcode already starts true.
        updateToTftQrcodeButton(true);

        // A span count of 1 with HORIZONTAL orientation gives a single row of function items that
        // scrolls sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),1, GridLayoutManager.HORIZONTAL, false);

        mFunctionData = new ArrayList<>();
        // The adapter keeps a reference to mFunctionData. showFunctionItems therefore changes that
        // list in place instead of assigning a new one.
        mFunctionAdapter = new NewTripFunctionGridLayoutAdapter(getContext(), mFunctionData);

        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mFunctionAdapter);

        addressPreferences = new PreferencesManager(SPName.AddressPreferences);

        // Restores cached addresses. getObject yields null for a key that has no stored value.
        mHomePoiItem = addressPreferences.getObject("home_address_key", AddressBaseInfo.class);
        mCompanyPoiItem = addressPreferences.getObject("company_address_key", AddressBaseInfo.class);

        // Fills the grid with default functions at once, so it is not empty before the presenter
        // replies.
        showFunctionItems(JsonUtils.getDefaultTripFunctions());

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                NewTripFragment.this.loadData();
            }
        });

        // Besides configuring the map, this ends by calling requestLocation.
        initAMap();

        // Inside TripWrapperActivity the toolbar is replaced by a back button, and data loads here
        // straight away. Elsewhere, the first load waits for checkAndLoad in onResume.
        if (getActivity() instanceof TripWrapperActivity) {
            mToolbar.setVisibility(View.GONE);
            mLlBack.setVisibility(View.VISIBLE);
            mLlBack.setOnClickListener(v -> {
                getActivity().onBackPressed();
            });
            checkAndLoad();
        }
        // Clips each card image to its background shape so the banner pictures take that shape's
        // corners.
        applyClipToOutline(mIvTripCouponCard);
        applyClipToOutline(mIvTripActivityCardLeft);
        applyClipToOutline(mIvTripActivityCardRight);
        applyClipToOutline(mIvTripIntercityLineCardLeft);
        applyClipToOutline(mIvTripIntercityLineCardMiddle);
        applyClipToOutline(mIvTripIntercityLineCardRight);
        applyClipToOutline(mIvTripRecommendCardOne);
        applyClipToOutline(mIvTripRecommendCardTwo);
        applyClipToOutline(mIvTripRecommendCardThree);
    }

    /**
     * The view's background drawable provides the outline, so the clip follows whatever shape that
     * drawable defines. A null view is skipped.
     */
    private void applyClipToOutline(ImageView imageView) {
        if (imageView == null) return;
        imageView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        imageView.setClipToOutline(true);
    }

    private void initAMap() {
        mAMap = mMapView.getMap();
        mAMap.setTrafficEnabled(false);// 不显示实时路况图层
        mAMap.setMapType(AMap.MAP_TYPE_NORMAL);// 矢量地图模式
        // getInfoWindow builds the whole info window from a custom layout that shows only the
        // marker title, so getInfoContents returns null.
        AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                LayoutInflater eventInflater = LayoutInflater.from(getContext());
                View view = eventInflater.inflate(R.layout.amap_new_trip_info_window, null);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                tvTitle.setText(marker.getTitle());
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        };
        mAMap.setInfoWindowAdapter(infoWindowAdapter);

        // While the camera moves, the info window is hidden and the pin stays on the camera
        // target. When the camera stops, startJumpAnimation runs, and its end triggers the reverse
        // geocode.
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Assumes mScreenMarker exists; it is added further down in this same method,
                // before any camera movement is requested.
                mScreenMarker.hideInfoWindow();
                mScreenMarker.setPosition(cameraPosition.target);
                // Pins the marker to the target's screen pixel so it stays fixed on screen while
                // the map slides under it.
                Point point = mAMap.getProjection().toScreenLocation(cameraPosition.target);
                mScreenMarker.setPositionByPixels(point.x, point.y);
                // The start label shows the in-progress text until the geocode after the jump
                // replaces it.
                mTvLocationStart.setText("正在获取您的定位信息...");
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                mScreenMarker.setPosition(cameraPosition.target);
                startJumpAnimation();
            }
        });

        // Hides the built-in my-location dot; the custom screen marker stands in for the user
        // position.
        MyLocationStyle icon = new MyLocationStyle();
        icon.showMyLocation(false);
        mAMap.setMyLocationStyle(icon);

        // Opens on the default coordinates from CommonConstants before any location fix arrives.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(CommonConstants.LATITUDE, CommonConstants.LONGITUDE), DEFUALT_MAP_ZOOM_LEVEL));


        // The marker icon is rendered from a layout. An anchor of (.5, .7) places the point 70%
        // down the icon, centred horizontally, on the map position.
        View markerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_new_trip_marker_icon, mMapView, false);
        MarkerOptions markerOptions = new MarkerOptions()
                .draggable(false)
                .setInfoWindowOffset(0, 20)
                .icon(BitmapDescriptorFactory.fromView(markerView))
                .anchor(.5f, .7f);
        mScreenMarker = mAMap.addMarker(markerOptions);

        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        // A negative bottom margin moves the map logo down past the lower edge of the map view.
        uiSettings.setLogoBottomMargin(-150);

        mAMap.setMyLocationEnabled(false);

        // Without permission this only animates back to the default coordinates. With permission
        // it starts a one-shot fix.
        requestLocation();
    }

    /**
     * An unset or empty title shows the prompt text and hides the edit icon. Otherwise the title
     * is cut to 6 characters: an 8-character title shows its first 6 followed by "...".
     */
    private void displayHomeAddress() {
        if (mHomePoiItem == null || StringUtil.isEmpty(mHomePoiItem.getTitle())) {
            mTvHomeAddress.setText(R.string.label_new_trip_set_home_address);
            mIbtnHomeAddressEdit.setVisibility(View.GONE);
        } else {
            mTvHomeAddress.setText(formattedTitle(mHomePoiItem.getTitle(),6));
            mIbtnHomeAddressEdit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same rules as displayHomeAddress, applied to the company or school shortcut.
     */
    private void displayCompanyAddress() {
        if (mCompanyPoiItem == null || StringUtil.isEmpty(mCompanyPoiItem.getTitle())) {
            mTvCompanyOrSchoolAddress.setText(R.string.label_new_trip_set_company_or_school_address);
            mIbtnCompanyOrSchoolAddressEdit.setVisibility(View.GONE);
        } else {
            mTvCompanyOrSchoolAddress.setText(formattedTitle(mCompanyPoiItem.getTitle(),6));
            mIbtnCompanyOrSchoolAddressEdit.setVisibility(View.VISIBLE);
        }
    }

    private boolean isLogin() {
        // Counts as logged in whenever the user cache returns a user object.
        return UserCacheImpl.getInstance().getUser(getContext()) != null;
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_login_success")
    public void loginSuccess(Message event) {
        // Reloads everything, which now includes the address list and page message queries that
        // need a login.
        loadData();
    }

    /**
     * Clears both addresses from memory and from preferences, refreshes their labels and removes
     * the page message. The reload that follows skips the login-only queries while no user is
     * cached.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_main_fragment_trip")
    public void logout(Message event) {
        mHomePoiItem = null;
        mCompanyPoiItem = null;
        addressPreferences.put("home_address_key", null);
        addressPreferences.put("company_address_key", null);
        displayHomeAddress();
        displayCompanyAddress();
        mLayoutPageMessage.setVisibility(View.GONE);
        PageMessageUtils.clear();
        loadData();
    }

    /**
     * When the user is not logged in, the login page opens and the runnable is dropped; it does
     * not run after a later login.
     */
    private void runAfterLogin(Runnable runnable) {
        if (isLogin()) {
            runnable.run();
        } else {
            ARouter.getInstance().build("/Tft/newLogin").navigation();
        }
    }

    /**
     * RxPermissions emits one boolean here that is true only when every requested permission is
     * granted. On refusal, the app settings screen opens and the popup is shown.
     */
    private void requestPermissionsAndRequestLocation() {
        Disposable subscribe = mRxPermissions.request(REQUEST_PERMISSIONS)
                .subscribe(granted -> {
                    if (granted) {
                        requestLocation();
                    } else {
                        openApplicationSettings();
                        mLayoutLocationPermissionPopup.setVisibility(View.VISIBLE);
                    }
                });
        // Added to the composite so onDestroy disposes the request.
        mCompositeDisposable.add(subscribe);
    }

    /**
     * Without permission, the camera returns to the default coordinates and no location is
     * requested.
     */
    private void requestLocation() {
        if (!hasLocationPermissionGranted()) {
            CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(CommonConstants.LATITUDE, CommonConstants.LONGITUDE), DEFUALT_MAP_ZOOM_LEVEL);
            mAMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            return;
        }
        mLayoutLocationPermissionPopup.setVisibility(View.GONE);
        // One-shot fix. Both callbacks re-enable the location button, which is disabled just below
        // while the request is pending.
        LocationService.getOnceLocation(new LocationService.LocationListener() {
            @Override
            public void result(AMapLocation location) {
                // Recentres on the fix. Once the camera finishes moving, the jump animation and
                // geocode replace this mStartPoi with the geocoded address.
                CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), DEFUALT_MAP_ZOOM_LEVEL);
                mAMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
                // The title is the localized "my location" label and the snippet is the address
                // carried by the fix.
                mStartPoi = new PoiItem("id", point, getString(R.string.my_location), location.getAddress());

                mIbtnMapLocation.setEnabled(true);
                // Reads the marker's current title, which may still be the previous geocode result
                // until the new one arrives.
                updateLocationStart();
            }

            @Override
            public void fail(String reason) {
                mIbtnMapLocation.setEnabled(true);
                // The failure text replaces the in-progress text; mStartPoi keeps whatever value
                // it had before.
                mTvLocationStart.setText("无法获取位置信息");
            }
        });
        mIbtnMapLocation.setEnabled(false);
        mTvLocationStart.setText("正在获取您的定位信息...");
    }

    private boolean hasLocationPermissionGranted() {
        // requireContext throws if the fragment is detached, so this must be called only while the
        // fragment is attached.
        return ContextCompat.checkSelfPermission(requireContext(), REQUEST_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(), REQUEST_PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens the system app-details page for the package name written below, where the user can
     * enable location.
     */
    private void openApplicationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "com.talvatro.tft", null);
        intent.setData(uri);
        startActivity(intent);
    }

    @OnClick({R.id.ibtn_home_address_edit,
            R.id.tv_home_address,
            R.id.ibtn_company_or_school_address_edit,
            R.id.tv_company_or_school_address,
            R.id.layout_location_start,
            R.id.layout_location_end,
            R.id.ibtn_to_tft_qrcode,
            R.id.ibtn_map_location,
            R.id.btn_location_permission_popup_go,
            R.id.ibtn_location_permission_popup_close})
    public void onViewClicked(View view) {
        // Edit icons always open the address search. Tapping an address label navigates when an
        // address is saved and opens the search when none is.
        switch (view.getId()) {
            case R.id.btn_location_permission_popup_go:
                openApplicationSettings();
                break;
            case R.id.ibtn_company_or_school_address_edit:
                ARouter.getInstance().build("/Tft/KeywordSearch").withInt(SOURCE, 2).navigation();
                break;
            case R.id.ibtn_home_address_edit:
                ARouter.getInstance().build("/Tft/KeywordSearch").withInt(SOURCE, 1).navigation();
                break;
            case R.id.ibtn_location_permission_popup_close:
                mLayoutLocationPermissionPopup.setVisibility(View.GONE);
                break;
            case R.id.ibtn_map_location:
                StatisticsUtils.onClickEvent(StatisticsEvent.TRIP_HOME_MAP_REQUEST_LOCATION);
                checkLocationPermissions();
                break;
            case R.id.ibtn_to_tft_qrcode:
                // When this screen sits in the last TripWrapperActivity, the button goes back
                // instead of opening a new QR page.
                if (getActivity() instanceof TripWrapperActivity && ActivityManager.getInstance().isLastTripWrapperActivity()) {
                    getActivity().onBackPressed();
                } else {
                    runAfterLogin(() -> {
                        Router.doAction(getContext(), new TftQrcodeAction());
                    });
                }
                break;
            case R.id.layout_location_start:
                // There is no break after this case on purpose: the start tap logs its own event
                // and then falls through to the navigation shared with the end tap.
                StatisticsUtils.onClickEvent(StatisticsEvent.TRIP_HOME_NAVIGATION_POSITION_START);
            case R.id.layout_location_end:
                // The check stops a start tap, which arrives here by fall-through, from also
                // logging the end event.
                if (view.getId() == R.id.layout_location_end) {
                    StatisticsUtils.onClickEvent(StatisticsEvent.TRIP_HOME_NAVIGATION_POSITION_END);
                }
                runAfterLogin(() -> {
                    try {
                        // Sends a null end point, so the route page opens with only the start
                        // filled in. mStartPoi may also be null if no fix or geocode has
                        // succeeded.
                        ARouter.getInstance().build("/Tft/TurnByTurn")
                                .withParcelable(NewTripFragment.TRIP_START_POI, mStartPoi)
                                .withParcelable(NewTripFragment.TRIP_END_POI, null)
                                .withBoolean("is_show_turn", true)
                                .navigation();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                });
                break;
            case R.id.tv_company_or_school_address:
                StatisticsUtils.onClickEvent(StatisticsEvent.TRIP_HOME_NAVIGATION_COMPANY_ADRESS);
                runAfterLogin(() -> {
                    // With no saved company address, this opens the search with SOURCE 2 so the
                    // user can set one.
                    if (mCompanyPoiItem == null) {
                        ARouter.getInstance().build("/Tft/KeywordSearch").withInt(SOURCE, 2).navigation();
                    } else {
                        try {
                            // Builds the destination from the stored coordinates, title and
                            // snippet. The id is a fixed string and is not looked up.
                            PoiItem poiItem = new PoiItem("poi", new LatLonPoint(mCompanyPoiItem.latitude, mCompanyPoiItem.longitude), mCompanyPoiItem.getTitle(), mCompanyPoiItem.getSnippet());
                            ARouter.getInstance().build("/Tft/TurnByTurn")
                                    .withParcelable(NewTripFragment.TRIP_START_POI, mStartPoi)
                                    .withParcelable(NewTripFragment.TRIP_END_POI, poiItem)
                                    .withBoolean("is_show_turn", true)
                                    .navigation();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                });
                break;
            case R.id.tv_home_address:
                StatisticsUtils.onClickEvent(StatisticsEvent.TRIP_HOME_NAVIGATION_HOME_ADRESS);
                runAfterLogin(() -> {
                    // With no saved home address, this opens the search with SOURCE 1.
                    if (mHomePoiItem == null) {
                        ARouter.getInstance().build("/Tft/KeywordSearch").withInt(SOURCE, 1).navigation();
                    } else {
                        try {
                            PoiItem poiItem = new PoiItem("poi", new LatLonPoint(mHomePoiItem.latitude, mHomePoiItem.longitude), mHomePoiItem.getTitle(), mHomePoiItem.getSnippet());
                            ARouter.getInstance().build("/Tft/TurnByTurn")
                                    .withParcelable(NewTripFragment.TRIP_START_POI, mStartPoi)
                                    .withParcelable(NewTripFragment.TRIP_END_POI, poiItem)
                                    .withBoolean("is_show_turn", true)
                                    .navigation();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                });
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigns mMapView. initData and the lifecycle overrides depend on this lookup.
        mMapView = view.findViewById(R.id.map_view);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "EVENT_TAG_TRIP")
    public void settingSuccess(Message msg) {
        // Both addresses are read again from preferences, where the address setter stored them.
        // msg.what only selects which one is synced to the presenter and shown; any other value
        // just refreshes both fields.
        mHomePoiItem = addressPreferences.getObject("home_address_key", AddressBaseInfo.class);
        mCompanyPoiItem = addressPreferences.getObject("company_address_key", AddressBaseInfo.class);

        switch (msg.what) {
            case EventBusTags.SETTING_EVENT_HOME:
                mPresenter.saveHomeAddress(mHomePoiItem);
                displayHomeAddress();
                break;
            case EventBusTags.SETTING_EVENT_COMPANY:
                mPresenter.saveCompanyAddress(mCompanyPoiItem);
                displayCompanyAddress();
                break;
        }
    }

    @Override
    public void showFunctionItems(List<TripFunctionItem> data) {
        // Null or empty data is ignored, so the current items stay, for example the defaults set
        // in initData.
        if (data == null || CollectionUtils.isEmpty(data)) {
            return;
        }
        mFunctionData.clear();
        mFunctionData.addAll(data);
        mFunctionAdapter.notifyDataSetChanged();
    }

    @Override
    public void showWeatherInfo(WeatherInfo weatherInfo) {
        if (weatherInfo == null) {
            return;
        }
        // A weather name with no mapped icon hides the icon. The temperature is still shown with a
        // ℃ suffix, so "23" displays as "23℃".
        Integer icon = WeatherIconProvider.getBlackIconByWeatherName(weatherInfo.weather);
        if (icon == null) {
            mIvWeatherIcon.setVisibility(View.GONE);
        } else {
            mIvWeatherIcon.setImageResource(icon);
            mIvWeatherIcon.setVisibility(View.VISIBLE);
        }
        mTvTemperature.setText(String.format(Locale.CHINESE, "%s℃", weatherInfo.temperature));
    }

    @Override
    public void showMapTopAd(AdData data) {
        // Only the first banner is used. Its click logs ad position 2 and hands the banner to
        // AdUtils.
        if (data == null || data.getBanner() == null || CollectionUtils.isEmpty(data.getBanner())) {
            mIvMapAd.setVisibility(View.GONE);
        } else {
            AdBanner adBanner = data.getBanner().get(0);
            GlideImageLoader.loadImage(getContext(), adBanner.getBannerImage(), mIvMapAd);
            mIvMapAd.setOnClickListener(v -> {
                StatisticsUtils.onClickEvent(StatisticsEvent.TRIP_HOME_AD_POSITION_2);
                openAd(adBanner);
            });
            mIvMapAd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPageMessage(MessagePageMsgData data) {
        // If any of title, subtitle or button text is empty, the card is hidden and no listeners
        // are set.
        String title = data.getTitle();
        String description = data.getSubTitle();
        String operation = data.getBtnName();
        if (StringUtil.hasEmptyInStrings(title, description, operation)) {
            mLayoutPageMessage.setVisibility(View.GONE);
            return;
        }
        mTvPageMessageTitle.setText(title);
        mTvPageMessageDescription.setText(description);
        mBtnPageMessageGo.setText(operation);
        // Both listeners capture this message's data, so a later call replaces them along with the
        // text.
        mBtnPageMessageGo.setOnClickListener(v -> openPageMessage(data.getJumpUrl()));
        mIbtnPageMessageClose.setOnClickListener(v -> closePageMessage(data.getMessageId()));
        mLayoutPageMessage.setVisibility(View.VISIBLE);
    }

    private void closePageMessage(String messageId) {
        mLayoutPageMessage.setVisibility(View.GONE);
        // The stored key is the message id followed by the current date from DateUtils, so each
        // closing is recorded for that id on that date.
        PageMessageUtils.savePageTripClosedMessageId(messageId + DateUtils.getCurrentDate());
    }

    private void openPageMessage(String url) {
        // The click is counted even when the link is empty and nothing opens.
        StatisticsUtils.onClickEvent(StatisticsEvent.TRIP_HOME_AD_POSITION_1);
        if (StringUtil.isEmpty(url)) {
            LogUtils.logDebug("跳转链接为空");
        } else {
            Router.doAction(getContext(), new WebAction(url));
        }
    }

    @Override
    public void showAddressList(List<UserAddressData> data) {
        // Each home or company item replaces, persists and redisplays that address, so a later
        // duplicate wins. Items that are neither are ignored, and an address missing from the list
        // keeps its old value.
        for (UserAddressData item : data) {
            if (item.isHome()) {
                // Server addresses carry an empty snippet. The address text becomes the title that
                // the shortcut label shows.
                mHomePoiItem = new AddressBaseInfo(item.getLat(), item.getLon(), item.getAddress(), "");
                addressPreferences.put("home_address_key", mHomePoiItem);
                displayHomeAddress();
            } else if (item.isCampany()) {
                mCompanyPoiItem = new AddressBaseInfo(item.getLat(), item.getLon(), item.getAddress(), "");
                addressPreferences.put("company_address_key", mCompanyPoiItem);
                displayCompanyAddress();
            }
        }
    }

    @Override
    public void showListData(List<TripConfigItem> data) {
        if (data == null || CollectionUtils.isEmpty(data)) {
            return;
        }

        // All function codes are joined into one string so the checks below can find sections the
        // server left out. For example, if only coupons and intercity arrive, the activity and
        // recommend sections are hidden.
        StringBuilder functionCodeBuilder = new StringBuilder();
        for (TripConfigItem item : data) {
            String functionCode = item.functionCode;
            functionCodeBuilder.append(functionCode);
            // Codes other than the four section constants are appended to the string but update no
            // view.
            switch (functionCode) {
                case SECTION_COUPONS:
                    updateSectionCoupons(item);
                    break;
                case SECTION_DISCOUNT:
                    updateSectionDiscount(item);
                    break;
                case SECTION_INTERCITY:
                    updateSectionIntercity(item);
                    break;
                case SECTION_RECOMMEND:
                    updateSectionRecommend(item);
                    break;
            }
        }

        String sectionStateCode = functionCodeBuilder.toString();
        if (!sectionStateCode.contains(SECTION_COUPONS)) {
            mLayoutTripCoupon.setVisibility(View.GONE);
        }
        if (!sectionStateCode.contains(SECTION_DISCOUNT)) {
            mLayoutTripActivity.setVisibility(View.GONE);
        }
        if (!sectionStateCode.contains(SECTION_INTERCITY)) {
            mLayoutTripIntercityLine.setVisibility(View.GONE);
        }
        if (!sectionStateCode.contains(SECTION_RECOMMEND)) {
            mLayoutTripRecommend.setVisibility(View.GONE);
        }
    }

    /**
     * After the empty check at least one banner exists, so the coupon card always gets the first
     * banner. Any further banners are not shown.
     */
    private void updateSectionCoupons(TripConfigItem item) {
        if (item == null || item.getContent() == null || CollectionUtils.isEmpty(item.getContent().getBanner())) {
            mLayoutTripCoupon.setVisibility(View.GONE);
            return;
        }
        mTvLabelTripCoupon.setText(item.name);
        List<AdBanner> adBannerList = item.getContent().getBanner();
        if (adBannerList.size() > 0) {
            AdBanner adBanner = adBannerList.get(0);
            GlideImageLoader.loadImage(getContext(), adBanner.getBannerImage(), mIvTripCouponCard);
            mIvTripCouponCard.setOnClickListener(v -> {
                StatisticsUtils.onClickEvent(StatisticsEvent.TRIP_HOME_ACTIVITY_POSITION_1);
                openAd(adBanner);
            });
        }
        mLayoutTripCoupon.setVisibility(View.VISIBLE);
    }

    /**
     * The left card takes the first banner and the right card the second. With one banner, the
     * right card's image and click are cleared so nothing stale from an earlier load remains. Both
     * cards log activity position 3.
     */
    private void updateSectionDiscount(TripConfigItem item) {
        if (item == null || item.getContent() == null || CollectionUtils.isEmpty(item.getContent().getBanner())) {
            mLayoutTripActivity.setVisibility(View.GONE);
            return;
        }
        mTvLabelTripActivity.setText(item.name);
        List<AdBanner> adBannerList = item.getContent().getBanner();
        if (adBannerList.size() > 0) {
            AdBanner adBanner = adBannerList.get(0);
            GlideImageLoader.loadImage(getContext(), adBanner.getBannerImage(), mIvTripActivityCardLeft);
            mIvTripActivityCardLeft.setOnClickListener(v -> {
                StatisticsUtils.onClickEvent(StatisticsEvent.TRIP_HOME_ACTIVITY_POSITION_3);
                openAd(adBanner);
            });
        }
        if (adBannerList.size() > 1) {
            AdBanner adBanner = adBannerList.get(1);
            GlideImageLoader.loadImage(getContext(), adBanner.getBannerImage(), mIvTripActivityCardRight);
            mIvTripActivityCardRight.setOnClickListener(v -> {
                StatisticsUtils.onClickEvent(StatisticsEvent.TRIP_HOME_ACTIVITY_POSITION_3);
                openAd(adBanner);
            });
        } else {
            mIvTripActivityCardRight.setImageDrawable(null);
            mIvTripActivityCardRight.setOnClickListener(null);
        }
        mLayoutTripActivity.setVisibility(View.VISIBLE);
    }

    /**
     * The "more" button passes the whole config item to Router.doAction, not a single banner.
     */
    private void updateSectionIntercity(TripConfigItem item) {
        if (item == null || item.getContent() == null || CollectionUtils.isEmpty(item.getContent().getBanner())) {
            mLayoutTripIntercityLine.setVisibility(View.GONE);
            return;
        }

        mBtnTripIntercityLineMore.setOnClickListener(v -> {
            StatisticsUtils.onClickEvent(StatisticsEvent.TRIP_HOME_INTERCITY_LINE_POSITION_MORE);
            Router.doAction(getContext(), item);
        });

        mTvLabelTripIntercityLine.setText(item.name);
        List<AdBanner> adBannerList = item.getContent().getBanner();
        // The left card is never cleared, because the empty check above guarantees a first banner.
        if (adBannerList.size() > 0) {
            AdBanner adBanner = adBannerList.get(0);
            GlideImageLoader.loadImage(getContext(), adBanner.getBannerImage(), mIvTripIntercityLineCardLeft);
            mIvTripIntercityLineCardLeft.setOnClickListener(v -> {
                StatisticsUtils.onClickEvent(StatisticsEvent.TRIP_HOME_INTERCITY_LINE_POSITION_1);
                openAd(adBanner);
            });
        }
        // The middle and right cards take banners 2 and 3. A missing banner clears that card's
        // image and listener; for example, with two banners the right card ends up blank and
        // cannot be clicked.
        if (adBannerList.size() > 1) {
            AdBanner adBanner = adBannerList.get(1);
            GlideImageLoader.loadImage(getContext(), adBanner.getBannerImage(), mIvTripIntercityLineCardMiddle);
            mIvTripIntercityLineCardMiddle.setOnClickListener(v -> {
                StatisticsUtils.onClickEvent(StatisticsEvent.TRIP_HOME_INTERCITY_LINE_POSITION_2);
                openAd(adBanner);
            });
        } else {
            mIvTripIntercityLineCardMiddle.setImageDrawable(null);
            mIvTripIntercityLineCardMiddle.setOnClickListener(null);
        }
        if (adBannerList.size() > 2) {
            AdBanner adBanner = adBannerList.get(2);
            GlideImageLoader.loadImage(getContext(), adBanner.getBannerImage(), mIvTripIntercityLineCardRight);
            mIvTripIntercityLineCardRight.setOnClickListener(v -> {
                StatisticsUtils.onClickEvent(StatisticsEvent.TRIP_HOME_INTERCITY_LINE_POSITION_3);
                openAd(adBanner);
            });
        } else {
            mIvTripIntercityLineCardRight.setImageDrawable(null);
            mIvTripIntercityLineCardRight.setOnClickListener(null);
        }
        mLayoutTripIntercityLine.setVisibility(View.VISIBLE);
    }

    /**
     * Same layout as the intercity section, with three cards that log activity positions 4, 5 and
     * 6 in order. Missing banners clear the second and third cards.
     */
    private void updateSectionRecommend(TripConfigItem item) {
        if (item == null || item.getContent() == null || CollectionUtils.isEmpty(item.getContent().getBanner())) {
            mLayoutTripRecommend.setVisibility(View.GONE);
            return;
        }
        List<AdBanner> adBannerList = item.getContent().getBanner();
        mTvLabelTripRecommend.setText(item.name);
        if (adBannerList.size() > 0) {
            AdBanner adBanner = adBannerList.get(0);
            GlideImageLoader.loadImage(getContext(), adBanner.getBannerImage(), mIvTripRecommendCardOne);
            mIvTripRecommendCardOne.setOnClickListener(v -> {
                StatisticsUtils.onClickEvent(StatisticsEvent.TRIP_HOME_ACTIVITY_POSITION_4);
                openAd(adBanner);
            });
        }
        if (adBannerList.size() > 1) {
            AdBanner adBanner = adBannerList.get(1);
            GlideImageLoader.loadImage(getContext(), adBanner.getBannerImage(), mIvTripRecommendCardTwo);
            mIvTripRecommendCardTwo.setOnClickListener(v -> {
                StatisticsUtils.onClickEvent(StatisticsEvent.TRIP_HOME_ACTIVITY_POSITION_5);
                openAd(adBanner);
            });
        } else {
            mIvTripRecommendCardTwo.setImageDrawable(null);
            mIvTripRecommendCardTwo.setOnClickListener(null);
        }
        if (adBannerList.size() > 2) {
            AdBanner adBanner = adBannerList.get(2);
            GlideImageLoader.loadImage(getContext(), adBanner.getBannerImage(), mIvTripRecommendCardThree);
            mIvTripRecommendCardThree.setOnClickListener(v -> {
                StatisticsUtils.onClickEvent(StatisticsEvent.TRIP_HOME_ACTIVITY_POSITION_6);
                openAd(adBanner);
            });
        } else {
            mIvTripRecommendCardThree.setImageDrawable(null);
            mIvTripRecommendCardThree.setOnClickListener(null);
        }
        mLayoutTripRecommend.setVisibility(View.VISIBLE);
    }

    /**
     * AdUtils receives the host activity together with the banner and decides how the ad opens.
     */
    private void openAd(AdBanner adBanner) {
        AdUtils.handleAdClickEvent(getActivity(), adBanner);
    }


    @Override
    public void onPause() {
        super.onPause();
        String classname = getClass().getCanonicalName();
        // JPush is told the page paused, identified by this class's canonical name; onResume sends
        // the matching resume.
        JPushInterface.onFragmentPause(ContextUtils.obtainContext(), classname);
        if (mMapView != null) {
            mMapView.onPause();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
        // Handles a return from the settings screen: once permission is granted, the popup goes
        // away.
        if (hasLocationPermissionGranted()) {
            mLayoutLocationPermissionPopup.setVisibility(View.GONE);
        }
        String classname = getClass().getCanonicalName();
        JPushInterface.onFragmentResume(ContextUtils.obtainContext(), classname);

        // The first resume does the full load and the permission check; later resumes only refresh
        // the function grid.
        checkAndLoad();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            // Forwards state so the map view can restore it through mMapView.onCreate.
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        // The map view is destroyed before super.onDestroy. The composite disposal below stops any
        // pending permission callback.
        if(mMapView!=null){
            mMapView.onDestroy();
        }
        if (!mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        super.onDestroy();
    }

    private void updateLocationStart() {
        // Inserts the marker title, cut to 12 characters, into HTML that colours it. A
        // 15-character title becomes its first 12 followed by "...".
        Spanned spanned = Html.fromHtml(String.format("你将从 <font color='#186EF8'>%s</font> 出发", formattedTitle(mScreenMarker.getTitle(),12)));
        // post runs the update on the view's UI thread, whichever thread called this method.
        mTvLocationStart.post(() -> mTvLocationStart.setText(spanned, TextView.BufferType.SPANNABLE));

    }

    /**
     * Runs a synchronous reverse geocode of the pin within 1000 metres, sets the result as the
     * marker title and shows it in the info window. It then rebuilds mStartPoi from that address
     * and updates the start label.
     */
    private void updateScreenMakerMapInfoWindow() {
        try {
            GeocodeSearch geocodeSearch = new GeocodeSearch(getContext());
            LatLng latLng = mScreenMarker.getPosition();
            LatLonPoint point = new LatLonPoint(latLng.latitude, latLng.longitude);
            RegeocodeQuery query = new RegeocodeQuery(point, 1000, GeocodeSearch.AMAP);
            RegeocodeAddress regeocodeAddress = geocodeSearch.getFromLocation(query);
            String formatAddress = regeocodeAddress.getFormatAddress();
            String township = regeocodeAddress.getTownship();
            // Keeps only the part after the township. For example, "CityTownRoad 1" with township
            // "Town" splits into "City" and "Road 1", so "Road 1" is kept. split takes the
            // township as a regex, and a second occurrence would drop the text after it.
            if (StringUtil.isNotEmpty(township) && formatAddress.contains(township) && formatAddress.split(township).length > 1) {
                formatAddress = formatAddress.split(township)[1];
            }
            mScreenMarker.setTitle(formatAddress);
            mScreenMarker.showInfoWindow();

            mStartPoi = new PoiItem("id", point, getString(R.string.my_location), formatAddress);
            updateLocationStart();
        } catch (AMapException e) {
            e.printStackTrace();
            // A failed geocode clears the start point, so navigation is then sent a null start.
            mStartPoi = null;
            mTvLocationStart.post(() -> mTvLocationStart.setText("无法获取位置信息"));
        }
    }

    private String formattedTitle(String source,int max) {
        // Null or empty input is returned unchanged. Otherwise a string longer than max becomes
        // max characters plus "...", and a string of exactly max length is left as it is.
        if (!StringUtil.isNotEmpty(source)){
            return source;
        }
        if (source.length() > max) {
            return source.substring(0, max) + "...";
        }
        return source;
    }
    public void startJumpAnimation() {
        if (mScreenMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = mScreenMarker.getPosition();
            // The target is found in screen space: the pin's pixel is moved 64dp up and converted
            // back to a coordinate, so the jump height stays the same at any zoom.
            Point point = mAMap.getProjection().toScreenLocation(latLng);
            point.y -= DensityUtil.dpToPx(64);//屏幕像素点
            LatLng target = mAMap.getProjection()
                    .fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            animation.setInterpolator(input -> {
                // 模拟重加速度的interpolator
                if (input <= 0.5) {
                    // The interpolator goes 0 to 0.5 and back to 0: at 0.25 it gives 0.375, at 0.5
                    // it gives 0.5, at 0.75 it gives about 0.067 and at 1 it gives 0. The pin
                    // therefore rises about 32dp and lands back on its start position.
                    return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                } else {
                    return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                }
            });
            //整个移动所需要的时间
            animation.setDuration(600);

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart() {
                }

                @Override
                public void onAnimationEnd() {

                    // The geocode starts only after the pin has landed, so it uses the final
                    // camera target.
                    updateScreenMakerMapInfoWindow();
                }
            });
            //设置动画
            mScreenMarker.setAnimation(animation);
            //开始动画
            mScreenMarker.startAnimation();

        } else {

            LogHelper.log("amap", "mScreenMarker is null");
        }
    }

    @Override
    public <T> LifecycleTransformer<T> customBindToLifecycle() {
        // Rx streams bound through this interface stop when the fragment's view is destroyed, not
        // when the fragment itself is.
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    /**
     * With permission already granted, this locates at once. Otherwise a custom dialog explains
     * the request first: agreeing starts the system prompt, and declining shows the popup.
     */
    private void checkLocationPermissions() {
        if (hasLocationPermissionGranted()) {
            requestLocation();
        } else {
            CommonDialog.getInstance()
                    .setTitleText("系统权限申请")
                    .setContentText("天府通将获取你的精确位置权限，用于提供出行导航及附近站点服务")
                    .setPostiveText("同意", d -> {
                        d.dismiss();
                        requestPermissionsAndRequestLocation();
                    })
                    .setNegativeText("拒绝", d -> {
                        d.dismiss();
                        mLayoutLocationPermissionPopup.setVisibility(View.VISIBLE);
                    }).show(getChildFragmentManager());
            // The flag is set as soon as the dialog is shown, whatever the answer, so checkAndLoad
            // later never shows the dialog on its own again.
            SPUtils.getInstance().put("sp_trip_permission_show", true);
        }
    }

    private void updateToTftQrcodeButton(boolean show) {
        // Calls that repeat the current state return here, so repeated touch events do not restart
        // the animation.
        if (showToTftQrcode == show) return;

        showToTftQrcode = show;
        // Any running set is cancelled. Both sets animate to absolute values, so the new one
        // continues from where the cancelled one stopped.
        if (mShowAnimatorSet != null && mShowAnimatorSet.isRunning()) mShowAnimatorSet.cancel();
        if (mHideAnimatorSet != null && mHideAnimatorSet.isRunning()) mHideAnimatorSet.cancel();
        if (showToTftQrcode) {
            mShowAnimatorSet = new AnimatorSet();
            ObjectAnimator translationX = ObjectAnimator.ofFloat(mIbtnToTftQrcode, "translationX", 0);
            translationX.setDuration(300);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(mIbtnToTftQrcode, "alpha", 1);
            alpha.setDuration(300);
            mShowAnimatorSet.playTogether(translationX, alpha);
            // The show set waits 960ms before restoring the button, so it returns about a second
            // after the touch ends.
            mShowAnimatorSet.setStartDelay(960);
            mShowAnimatorSet.start();
        } else {
            mHideAnimatorSet = new AnimatorSet();
            // Hiding slides the button 76dp to the right and fades it to half opacity after a
            // 300ms delay.
            ObjectAnimator translationX = ObjectAnimator.ofFloat(mIbtnToTftQrcode, "translationX", DensityUtil.dpToPx(76));
            translationX.setDuration(300);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(mIbtnToTftQrcode, "alpha", 0.5f);
            alpha.setDuration(300);
            mHideAnimatorSet.playTogether(translationX, alpha);
            mHideAnimatorSet.setStartDelay(300);
            mHideAnimatorSet.start();
        }
    }

    @Override
    public void finishRefreshing(boolean success) {
        // Ends the refresh after a 300ms delay with the given success flag. The false argument
        // means the layout is not marked as having no more data.
        mRefreshLayout.finishRefresh(300, success, false);
    }

    /**
     * On the first call, this loads and then handles permission. If the dialog has been shown
     * before, it locates when permission is granted and otherwise shows the popup; if not, it
     * shows the dialog through checkLocationPermissions.
     */
    private void checkAndLoad() {
        if (!isLoaded) {
            loadData();
            isLoaded = true;
            if (SPUtils.getInstance().getBoolean("sp_trip_permission_show", false)) {
                if (hasLocationPermissionGranted()) {
                    requestLocation();
                } else {
                    mLayoutLocationPermissionPopup.setVisibility(View.VISIBLE);
                }
            } else {
                checkLocationPermissions();
            }
        } else if (mFunctionAdapter != null) {
            // Later calls only refresh the grid from the current mFunctionData.
            mFunctionAdapter.notifyDataSetChanged();
        }

    }

    private void loadData() {
        // Returns while the presenter is not injected yet. The four public queries run for every
        // user; addresses and the page message are queried only when logged in.
        if (mPresenter == null) return;
        mPresenter.queryFunctionItems();
        mPresenter.queryWeatherInfo();
        mPresenter.queryListData();
        mPresenter.queryMapTopAd();
        if (isLogin()) {
            mPresenter.queryUserAddressList();
            mPresenter.queryPageMessage();
        }
    }
}
