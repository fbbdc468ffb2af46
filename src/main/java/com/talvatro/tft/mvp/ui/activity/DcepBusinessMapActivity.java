/*
 * Hosts an AMap map of businesses: the presenter's results become markers and list rows, and
 * tapping either opens a detail card with navigation and calling. Area, distance and organization
 * tabs share one filter panel, and a name search in the text field replaces those filters. The
 * fields queryType, area, distance, organizations and queryKey are the shared query state: click
 * handlers change them, and onCameraChangeFinish and the refresh layout's load callback send them
 * back to the presenter. The presenter answers through showBusinessFilter, showBusinessList and
 * showBusinessMap. initData must fetch aMap before location, listeners or any query use it.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.BusinessMapQueryType;
import com.talvatro.tft.app.constants.CommonConstants;
import com.talvatro.tft.app.itemdecoration.SpaceGridItemDecoration;
import com.talvatro.tft.app.itemdecoration.SpaceItemDecoration2;
import com.talvatro.tft.app.service.LocationService;
import com.talvatro.tft.app.utils.DensityUtil;
import com.talvatro.tft.app.utils.KeyBoardUtil;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.app.utils.refresh.IRecyclerViewRefreshLayout;
import com.talvatro.tft.app.utils.refresh.IRefreshLayout;
import com.talvatro.tft.di.component.DaggerDcepBusinessMapComponent;
import com.talvatro.tft.mvp.contract.DcepBusinessMapContract;
import com.talvatro.tft.mvp.model.entity.BusinessFilter;
import com.talvatro.tft.mvp.model.entity.BusinessInfo;
import com.talvatro.tft.mvp.presenter.DcepBusinessMapPresenter;
import com.talvatro.tft.mvp.ui.adapter.BusinessFilterAdapter;
import com.talvatro.tft.mvp.ui.adapter.BusinessListAdapter;
import com.talvatro.tft.mvp.ui.adapter.BusinessOrganizationImageAdapter;
import com.talvatro.tft.mvp.ui.adapter.OnItemClickListener;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.fragment.MapFragment;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.NavigationDialog;
import com.hjq.permissions.request.PermissionUtils;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the listener for the map (camera, marker, tap), the search field (text,
 * focus, editor action) and business list item clicks, so all of the view's state changes go
 * through these methods.
 */
@SuppressLint("NonConstantResourceId")
@Route(path = "/Tft/dcep_business_map")
public class DcepBusinessMapActivity extends BaseAppActivity<DcepBusinessMapPresenter> implements DcepBusinessMapContract.View, TextWatcher, View.OnFocusChangeListener, OnItemClickListener<BusinessInfo>, AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, AMap.OnMapClickListener, TextView.OnEditorActionListener {

    /**
     * Zoom used for the area overview; DETAILS_MAP_ZOOM is used only when a list item is chosen.
     */
    private static final int DEFAULT_MAP_ZOOM = 14;
    private static final int DETAILS_MAP_ZOOM = 19;
    /**
     * Kept as a String because it is sent to the presenter in the same form as values picked from
     * the distance adapter. It is restored by the distance tab, the clear icon and an empty
     * search.
     */
    private String DEFAULT_DISTANCE = "5000";

    @BindView(R.id.filter_group)
    public Group mFilterGroup;
    @BindView(R.id.rv_filter)
    public RecyclerView mRvFilter;
    @BindView(R.id.business_background_view)
    public View mBusinessBackgroundView;
    @BindView(R.id.business_phone_group)
    public Group mBusinessPhoneGroup;
    @BindView(R.id.cv_title_view)
    public CardView mCvTitleView;
    @BindView(R.id.rv_business)
    public IRecyclerView mRvBusiness;
    @BindView(R.id.ll_business_info)
    public ConstraintLayout mLlBusinessInfo;

    @BindView(R.id.et_business_name)
    public AppCompatEditText mEtBusinessName;
    @BindView(R.id.iv_clear)
    public AppCompatImageView mIvClear;
    @BindView(R.id.tv_area)
    public AppCompatTextView mTvArea;
    @BindView(R.id.tv_distance)
    public AppCompatTextView mTvDistance;
    @BindView(R.id.tv_organization)
    public AppCompatTextView mTvOrganization;
    @BindView(R.id.tv_operation)
    public AppCompatTextView mTvOperation;
    @BindView(R.id.tv_business_name_hint)
    public AppCompatTextView mTvBusinessNameHint;
    @BindView(R.id.tv_business_info)
    public AppCompatTextView mTvBusinessInfo;

    @BindView(R.id.tv_business_name)
    public AppCompatTextView mTvBusinessName;
    @BindView(R.id.tv_business_time)
    public AppCompatTextView mTvBusinessTime;
    @BindView(R.id.rv_organization)
    public RecyclerView mRvOrganization;

    @BindView(R.id.fake_status_bar_n)
    public View fakeStatusBar;

    /**
     * Ids of businesses that already have a marker. addMarker skips these ids, and the list is
     * emptied together with aMap.clear() when a fresh map result arrives. While it is empty, every
     * finished camera move starts a new query.
     */
    private List<String> mMarkers = new ArrayList<>();
    /**
     * Starts at the CommonConstants coordinates and then moves to the user's position, to a camera
     * target more than 200 m away, or to the user's position when a distance filter is confirmed.
     */
    public LatLng mLatLng;//用于记录地图中心点的位置
    public LatLng myCurrentLatLng;//用于记录自己当前的位置

    private AMap aMap;
    /**
     * Marker for the user's own position. It has to be added again after aMap.clear() in
     * showBusinessMap, because clear removes every marker.
     */
    private Marker locationMarker;
    public BusinessInfo mBusinessInfo;
    private BusinessFilterAdapter areaFilterAdapter;
    private BusinessFilterAdapter distanceFilterAdapter;
    private BusinessFilterAdapter organizationFilterAdapter;
    public BusinessFilter mBusinessFilter;
    private BusinessListAdapter mBusinessListAdapter;
    private BusinessOrganizationImageAdapter mOrganizationImageAdapter;
    public List<BusinessInfo> mData = new ArrayList<>();
    private NavigationDialog navigationDialog;

    /**
     * The query fields are always sent together. A name search sets area, distance and
     * organizations to null.
     */
    public BusinessMapQueryType queryType = BusinessMapQueryType.DISTANCE;//默认是距离搜索
    public List<String> area;
    public String distance = DEFAULT_DISTANCE;
    public List<String> organizations;
    public String queryKey;
    public IRefreshLayout refreshLayout;
    /**
     * Set when a list item opens the detail card, so the back button returns to the list instead
     * of finishing. A marker tap does not set it.
     */
    private boolean isClickBusinessItem;

    @SuppressLint("CheckResult")
    private void myCurrentLocation() {
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
            if (granted) {
                LocationService.getOnceLocation(new LocationService.LocationListener() {
                    @Override
                    public void result(AMapLocation location) {
                        myCurrentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        mLatLng = myCurrentLatLng;
                        //添加点标记
                        if (locationMarker == null) {
                            // Anchor 0.5/0.5 centres the icon on the coordinate instead of placing
                            // its bottom edge there.
                            locationMarker = aMap.addMarker(new MarkerOptions().position(myCurrentLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker)).anchor(0.5f, 0.5f));
                        } else {
                            locationMarker.setPosition(myCurrentLatLng);
                        }
                        //地图移动到当前位置
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, DEFAULT_MAP_ZOOM));
                        // Keeps the presenter's position in step with mLatLng. The camera
                        // animation above then ends on mLatLng, so onCameraChangeFinish measures
                        // about 0 m and re-queries only if no markers exist yet.
                        mPresenter.setLatLng(myCurrentLatLng);
                    }

                    @Override
                    public void fail(String msg) {
                        Log.e(TAG, msg);
                    }
                });
            } else {
                CommonDialog.getInstance()
                        .setContentText("没有定位权限，请手动开启后使用")
                        .setDefaultNegative()
                        .setPostiveText(getString(R.string.sure), dialog -> {
                            dialog.dismiss();
                            PermissionUtils.gotoPermissionSettings(this);
                            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, DEFAULT_MAP_ZOOM));//地图移动回商圈附近
                        })
                        .show(getSupportFragmentManager());
            }
        });
    }

    //在Marker有掉落效果的地方添加如下的动画
    private void startGrowAnimation(Marker marker) {
        // Grows the marker from zero to full size on both axes, linearly over 1000 ms.
        Animation animation = new ScaleAnimation(0, 1, 0, 1);
        animation.setInterpolator(new LinearInterpolator());
        //整个移动所需要的时间
        animation.setDuration(1000);
        //设置动画
        marker.setAnimation(animation);
        //开始动画
        marker.startAnimation();
    }

    /**
     * Entries are skipped if they are null, already have a marker, or have no location. Each new
     * marker carries its BusinessInfo through setObject, which is how onMarkerClick gets the
     * business back. Every marker built here therefore has a non-null location.
     */
    public void addMarker(List<BusinessInfo> items) {
        if (items != null && !items.isEmpty()) {
            for (BusinessInfo info : items) {
                if (info == null) {
                    continue;
                }
                // Stops a second page or a repeated result from stacking two markers on one
                // business.
                if (mMarkers.contains(info.getId())) {
                    continue;
                }
                BusinessInfo.LocationBean location = info.getLocation();
                if (location == null) {
                    continue;
                }
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                MarkerOptions options = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_point)).position(latLng);
                Marker marker = aMap.addMarker(options);
                marker.setObject(info);
                mMarkers.add(info.getId());
                startGrowAnimation(marker);
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //动态设置占位View高度
        final int statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = getResources().getDimensionPixelSize(statusBarId) + DensityUtil.dpToPx(5);
        ConstraintLayout.LayoutParams mParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height);
        fakeStatusBar.setLayoutParams(mParams);
        //获取地图对象
        mLatLng = new LatLng(CommonConstants.LATITUDE, CommonConstants.LONGITUDE);
        // The fragment with id map must be a MapFragment. aMap is used by myCurrentLocation and by
        // every map callback, so it has to be set here before those run.
        aMap = ((MapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);//关闭默认的缩放按钮
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setOnCameraChangeListener(this);
        //获取当前位置
        myCurrentLocation();
        navigationDialog = new NavigationDialog(this, getSupportFragmentManager());
        //监听输入框
        mEtBusinessName.setOnFocusChangeListener(this);
        mEtBusinessName.addTextChangedListener(this);
        mEtBusinessName.setOnEditorActionListener(this);
        // One four-column grid serves all three tabs. Each tab click swaps in its own adapter.
        mRvFilter.setLayoutManager(new GridLayoutManager(this, 4));
        mRvFilter.addItemDecoration(new SpaceGridItemDecoration(4, 10));
        areaFilterAdapter = new BusinessFilterAdapter(true, false);
        distanceFilterAdapter = new BusinessFilterAdapter(true, true);
        organizationFilterAdapter = new BusinessFilterAdapter(false, false);
        mRvBusiness.setLayoutManager(new LinearLayoutManager(this));
        mRvBusiness.addItemDecoration(new SpaceItemDecoration2(10));
        mBusinessListAdapter = new BusinessListAdapter(mData);
        mRvBusiness.setIAdapter(mBusinessListAdapter);
        mBusinessListAdapter.setOnItemClickListener(this);
        // The load callback reuses queryKey. Paging therefore continues the current name search,
        // or runs with null after clearEdit.
        refreshLayout = new IRecyclerViewRefreshLayout(mRvBusiness, "没有找到商家", false, (loadMore) -> {
            mPresenter.queryBusinessList(loadMore, queryKey);
        });
        mPresenter.bindRefreshLayoutInterface((IRecyclerViewRefreshLayout) refreshLayout);
        mRvOrganization.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mOrganizationImageAdapter = new BusinessOrganizationImageAdapter();
        mRvOrganization.setAdapter(mOrganizationImageAdapter);
        // The answer arrives in showBusinessFilter. Until then the area and organization tabs only
        // open the panel and do not change queryType.
        mPresenter.queryBusinessFilterConfig();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //初始化View渲染
        StatusBarUtils.setStatusBarBlackTheme(this);
        return R.layout.activity_dcep_business_map;
    }

    @OnClick({R.id.tv_area, R.id.tv_distance, R.id.tv_organization, R.id.tv_reset, R.id.btn_sure, R.id.tv_operation,
            R.id.iv_clear, R.id.tv_business_navigation, R.id.tv_business_tel, R.id.iv_map_back,
            R.id.map_plus_img, R.id.map_minus_img, R.id.map_location_img, R.id.ll_business_info})
    public void mapClick(View view) {
        switch (view.getId()) {
            case R.id.iv_map_back:
                // When the detail card was opened from the list, back hides the card, shows the
                // list again and zooms out around mLatLng. Otherwise the activity closes.
                if (isClickBusinessItem) {
                    mRvBusiness.setVisibility(View.VISIBLE);
                    showBusinessInfoView(View.GONE, 1);
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, DEFAULT_MAP_ZOOM));
                } else {
                    finish();
                }
                isClickBusinessItem = false;
                break;
            case R.id.map_location_img:
                //定位
                myCurrentLocation();
                break;
            case R.id.map_minus_img:
                //缩小
                aMap.animateCamera(CameraUpdateFactory.zoomOut(), 300, null);
                break;
            case R.id.map_plus_img:
                //放大
                aMap.animateCamera(CameraUpdateFactory.zoomIn(), 300, null);
                break;
            case R.id.tv_area:
                // Every tab click clears the selections of all three adapters. After a tab switch,
                // btn_sure therefore only sees choices made in the tab that is currently open.
                clearFilterData();
                // 0 equals View.VISIBLE.
                showFilterView(0);
                setTextViewSelected(mTvArea, true);
                setTextViewSelected(mTvDistance, false);
                setTextViewSelected(mTvOrganization, false);
                mRvFilter.setAdapter(areaFilterAdapter);
                if (mBusinessFilter != null) {
                    // Until the user confirms, the area filter defaults to every area in the
                    // config.
                    queryType = BusinessMapQueryType.AREA;
                    area = mBusinessFilter.getAreaList();
                }
                break;
            case R.id.tv_distance:
                clearFilterData();
                showFilterView(0);
                setTextViewSelected(mTvArea, false);
                setTextViewSelected(mTvDistance, true);
                setTextViewSelected(mTvOrganization, false);
                mRvFilter.setAdapter(distanceFilterAdapter);
                // The distance tab needs no config, so it always switches the query type and
                // resets the radius.
                queryType = BusinessMapQueryType.DISTANCE;
                distance = DEFAULT_DISTANCE;
                break;
            case R.id.tv_organization:
                clearFilterData();
                showFilterView(0);
                setTextViewSelected(mTvArea, false);
                setTextViewSelected(mTvDistance, false);
                setTextViewSelected(mTvOrganization, true);
                mRvFilter.setAdapter(organizationFilterAdapter);
                if (mBusinessFilter != null) {
                    queryType = BusinessMapQueryType.ORGANIZATION;
                    organizations = mBusinessFilter.getOrganizationList();
                }
                break;
            case R.id.tv_reset:
                clearFilterData();
                break;
            case R.id.btn_sure:
                closeFilterView();
                // An empty selection keeps the previous value. For example, confirming the area
                // tab with nothing ticked sends the full area list that the tab click stored.
                List<String> areas = areaFilterAdapter.getSelectResults();
                if (!areas.isEmpty()) {
                    // The "全部" entry that setData adds is expanded to the full list from the
                    // config when that is loaded.
                    area = areas.contains("全部") && mBusinessFilter != null ? mBusinessFilter.getAreaList() : areas;
                }
                List<String> distances = distanceFilterAdapter.getSelectResults();
                if (!distances.isEmpty()) {
                    // Only the first selected distance is used.
                    distance = distances.get(0);
                }
                List<String> organizations = organizationFilterAdapter.getSelectResults();
                if (!organizations.isEmpty()) {
                    this.organizations = organizations.contains("全部") && mBusinessFilter != null ? mBusinessFilter.getOrganizationList() : organizations;
                }
                // Clears the search text and queryKey so a filter query does not carry a stale
                // name. If the field did not already have focus, its requestFocus also fires
                // onFocusChange.
                clearEdit();
                // Distance queries are centered on the user's own position when it is known, not
                // the current map center.
                if (queryType == BusinessMapQueryType.DISTANCE && myCurrentLatLng != null) {
                    mPresenter.setLatLng(myCurrentLatLng);
                    mLatLng = myCurrentLatLng;
                }
                // Runs with whatever queryType the last tab click left, even if its selections
                // were empty.
                mPresenter.queryBusinessMap(false, queryType, area, distance, this.organizations);
                break;
            case R.id.tv_operation:
                search();
                break;
            case R.id.iv_clear:
                // Returns to the default distance query without starting one. The next qualifying
                // camera move uses these values.
                queryType = BusinessMapQueryType.DISTANCE;
                distance = DEFAULT_DISTANCE;
                clearEdit();
                break;
            case R.id.tv_business_navigation:
                if (mBusinessInfo == null || mBusinessInfo.getLocation() == null) {
                    TUtils.showShort("缺少商家定位信息，无法进行导航！");
                    return;
                }
                // The final 1 is passed through unchanged to NavigationDialog. A false return is
                // shown to the user as a toast.
                if (!navigationDialog.routeplanToNavi("我的位置", mBusinessInfo.getName(), myCurrentLatLng, new LatLng(mBusinessInfo.getLocation().getLatitude(), mBusinessInfo.getLocation().getLongitude()), 1)) {
                    TUtils.showShort("没有可用导航软件！");
                }
                break;
            case R.id.tv_business_tel:
                if (mBusinessInfo != null) {
                    callPhone(mBusinessInfo.getPhoneNo());
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void callPhone(String phoneNo) {
        if (phoneNo == null) {
            return;
        }
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
            if (granted) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phoneNo);
                intent.setData(data);
                startActivity(intent);
            } else {
                CommonDialog.getInstance()
                        .setContentText("没有拨号权限，请手动开启后使用")
                        .setDefaultNegative()
                        .setPostiveText(getString(R.string.sure), dialog -> {
                            dialog.dismiss();
                            PermissionUtils.gotoPermissionSettings(this);
                        })
                        .show(getSupportFragmentManager());
            }
        });
    }

    /**
     * A selected tab gets white text and level 1 on its right-hand compound drawable; an
     * unselected tab gets level 0. Index 2 is the right-hand drawable, so every tab view must have
     * one set in the layout.
     */
    private void setTextViewSelected(TextView textView, boolean layerUp) {
        textView.setTextColor(layerUp ? Color.WHITE : getResources().getColor(R.color.color_set_text));
        Drawable[] compoundDrawables = textView.getCompoundDrawables();
        Drawable drawable = compoundDrawables[2];
        drawable.setLevel(layerUp ? 1 : 0);
        textView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], drawable, compoundDrawables[3]);
    }

    private void clearFilterData() {
        areaFilterAdapter.clearSelectResults();
        distanceFilterAdapter.clearSelectResults();
        organizationFilterAdapter.clearSelectResults();
    }

    //展开动画，结束后按visibility决定是否隐藏
    public void setAnimation(View view, int visibility) {
        // Hiding a view that is already hidden does nothing, which avoids flashing it visible for
        // one run of the animation.
        if (visibility != View.VISIBLE && view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Scales only vertically, from 0 to full height, around the top edge at horizontal centre,
        // over 300 ms. The same growing animation plays when hiding, and then onAnimationEnd
        // removes the view.
        android.view.animation.Animation animation = new android.view.animation.ScaleAnimation(1, 1, 0, 1,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(300);
        animation.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
                if (visibility != View.VISIBLE) {
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {

            }
        });
        view.startAnimation(animation);
    }

    /**
     * Takes a View visibility constant, not a boolean. The filter group switches at once, and the
     * backdrop view animates.
     */
    public void showFilterView(int visibility) {
        mFilterGroup.setVisibility(visibility);
        setAnimation(mBusinessBackgroundView, visibility);
    }

    private void closeFilterView() {
        setTextViewSelected(mTvArea, false);
        setTextViewSelected(mTvDistance, false);
        setTextViewSelected(mTvOrganization, false);
        showFilterView(View.GONE);
    }

    private void showBusinessInfoView(int visibility, int dir) {
        setAnimation(mLlBusinessInfo, visibility);
    }

    /**
     * Trimming means a query of only spaces counts as empty. An empty query resets to the default
     * distance without a request. A non-empty one drops all filters, shows the list, and asks the
     * presenter for a fresh first page by name.
     */
    private void search() {
        closeFilterView();
        KeyBoardUtil.hideKeyboard(mEtBusinessName);
        queryKey = mEtBusinessName.getText().toString().trim();
        if (!TextUtils.isEmpty(queryKey)) {
            queryType = BusinessMapQueryType.SEARCH;
            area = null;
            distance = null;
            organizations = null;
            mRvBusiness.setVisibility(View.VISIBLE);
            mPresenter.queryBusinessList(false, queryKey);
        } else {
            queryType = BusinessMapQueryType.DISTANCE;
            distance = DEFAULT_DISTANCE;
        }
    }

    private void clearEdit() {
        mEtBusinessName.setText("");
        queryKey = null;
        // Focusable state is restored before requestFocus so the field can take focus again.
        mEtBusinessName.setFocusable(true);
        mEtBusinessName.setFocusableInTouchMode(true);
        mEtBusinessName.requestFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear icon appears only while the field holds text.
        if (s.length() > 0) {
            mIvClear.setVisibility(View.VISIBLE);
        } else {
            mIvClear.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        closeFilterView();
        mRvBusiness.setVisibility(View.GONE);
        showBusinessInfoView(View.GONE, 1);
    }

    @Override
    public void onItemClick(int position, BusinessInfo data, View view) {
        int id = view.getId();
        // Only clicks on the cl_parent row view with a known location react. Clicks on other child
        // views, and rows without a location, are ignored.
        if (id == R.id.cl_parent && data.getLocation() != null) {
            LatLng latLng = new LatLng(data.getLocation().getLatitude(), data.getLocation().getLongitude());
            //地图移动到地点位置
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, DETAILS_MAP_ZOOM));
            mPresenter.setLatLng(latLng);
            isClickBusinessItem = true;
            showBusinessInfo(data);
        }
    }

    /**
     * Expects data to have a location, because the address line reads it. Both callers guarantee
     * this: onItemClick checks it, and addMarker attaches data only to businesses that have one.
     */
    private void showBusinessInfo(BusinessInfo data) {
        mRvBusiness.setVisibility(View.GONE);
        showBusinessInfoView(View.VISIBLE, 0);
        mBusinessInfo = data;
        mTvBusinessName.setText(mBusinessInfo.getName());
        mTvBusinessInfo.setText(mBusinessInfo.getLocation().getAddressDetail());
        mTvBusinessTime.setText(mBusinessInfo.getBusinessTime());
        mOrganizationImageAdapter.setList(mBusinessInfo.getOrganizationId());
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Recentres on the stored center mLatLng, not on the tapped point. It also closes the
        // card, the filter panel and the keyboard.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, DEFAULT_MAP_ZOOM));
        showBusinessInfoView(View.GONE, 1);
        closeFilterView();
        KeyBoardUtil.hideKeyboard(mEtBusinessName);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        float scale = AMapUtils.calculateLineDistance(mLatLng, cameraPosition.target);
        if (mMarkers.size() == 0 || scale > 200) {
            mLatLng = cameraPosition.target;
            mPresenter.setLatLng(mLatLng);
            mPresenter.queryBusinessMap(true, queryType, area, distance, organizations);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Object object = marker.getObject();
        if (object == null) {
            return true;
        }
        if (object instanceof BusinessInfo) {
            BusinessInfo businessInfo = (BusinessInfo) object;
            showBusinessInfo(businessInfo);
        }
        return true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDcepBusinessMapComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void showBusinessFilter(BusinessFilter filter, boolean isError) {
        // On error, mBusinessFilter stays null, so the area and organization tabs keep the current
        // queryType.
        if (isError) {
            return;
        }
        mBusinessFilter = filter;
        // setData puts "全部" in front of the list it is given, so each gets a copy.
        areaFilterAdapter.setData(copy(filter.getAreaList()));
        distanceFilterAdapter.setData(copy(filter.getDistanceList()));
        organizationFilterAdapter.setData(copy(filter.getOrganizationList()));
    }

    /**
     * A null list becomes an empty list, so the adapters never receive null.
     */
    private static List<String> copy(List<String> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    @Override
    public void showBusinessList(boolean isRefresh, List<BusinessInfo> data) {
        // A refresh replaces the rows and a later page appends to them. Markers only accumulate,
        // with addMarker skipping ids already shown.
        if (isRefresh) {
            mData.clear();
        }
        mData.addAll(new ArrayList<>(data));
        mBusinessListAdapter.notifyDataSetChanged();
        addMarker(data);
    }

    @Override
    public void showBusinessMap(boolean isLoadMore, List<BusinessInfo> data) {
        // A fresh result wipes every marker and the id list, then redraws the own-position marker
        // when the user's position is known. A later page only adds markers.
        if (!isLoadMore) {
            mMarkers.clear();
            aMap.clear();
            locationMarker = myCurrentLatLng == null ? null : aMap.addMarker(new MarkerOptions().position(myCurrentLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker)).anchor(0.5f, 0.5f));
        }
        if (data == null || data.isEmpty()) {
            if (!isLoadMore) {
                // The "没有找到商家" toast is shown only for a fresh result, so an empty later page
                // stays silent.
                TUtils.showShort("没有找到商家");
            }
        } else {
            addMarker(data);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //当actionId为搜索时触发
        //或者event.getKeyCode == ENTER 且 event.getAction == ACTION_DOWN时也触发
        //注意，这是一定要判断event != null。因为在某些输入法上会返回null。
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
            search();
            // Returning true consumes the action, so the editor does not run its default handling
            // as well.
            return true;
        }
        return false;
    }
}
