/*
 * Shows net points both on a map and in a bottom-sheet list, loaded page by page through the
 * presenter for the chosen type and the current coordinates. initData sets up the map, list, type
 * spinner and sheet, then starts a one-shot location fetch and the first refresh. refreshSuccess
 * and loadMoreSuccess feed the adapter and add one marker per point whose position parses, and
 * each marker is paired with its NetPoint. Tapping a marker zooms to it and swaps the map controls
 * for a detail panel. A map tap, or back while the sheet is open, restores the overview. The
 * static coordinates are shared with NetPointLocationListener, and a point stored by
 * NetPointClickListener is picked up the next time the window gains focus.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CommonConstants;
import com.talvatro.tft.app.service.LocationService;
import com.talvatro.tft.app.utils.DensityUtil;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.di.component.DaggerNetPointComponent;
import com.talvatro.tft.di.module.NetPointModule;
import com.talvatro.tft.mvp.contract.NetPointContract;
import com.talvatro.tft.mvp.model.entity.NetPoint;
import com.talvatro.tft.mvp.model.entity.Type;
import com.talvatro.tft.mvp.presenter.NetPointPresenter;
import com.talvatro.tft.mvp.ui.adapter.NetPointAdapter;
import com.talvatro.tft.mvp.ui.adapter.OnItemClickListener;
import com.talvatro.tft.mvp.ui.fragment.MapFragment;
import com.talvatro.tft.mvp.ui.widget.NiceSpinner;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.NavigationDialog;
import com.talvatro.tft.mvp.ui.widget.refresh.LoadMoreFooterView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hjq.permissions.request.PermissionUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranomex.commonsdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ================================================
 * Description: 网点
 */
@Route(path = "/Tft/NP")
public class NetPointActivity extends BaseActivity<NetPointPresenter> implements NetPointContract.View, OnItemClickListener<NetPoint>, OnLoadMoreListener, NiceSpinner.OnItemSelectedListener, AMap.OnMarkerClickListener, AMap.OnMapClickListener {

    /**
     * Both coarse and fine location are requested together, and RxPermissions passes true to
     * NetPointPermissionConsumer only when every one is granted.
     */
    private static final String[] REQUEST_PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    @BindView(R.id.spinner_np_type)
    public NiceSpinner spinnerNpType;
    @BindView(R.id.spinner_wrap)
    public LinearLayout spinnerWrap;
    @BindView(R.id.net_point_bottom_list)
    public IRecyclerView netPointBottomList;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.more_img)
    public ImageView moreImg;
    @BindView(R.id.tv_distance_item_net_point)
    public TextView tvDistanceItemNetPoint;
    @BindView(R.id.navigation_img)
    public ImageView navigationImg;
    @BindView(R.id.net_point_info)
    public LinearLayout netPointInfo;
    @BindView(R.id.bottom_sheet)
    public RelativeLayout bottomSheet;
    @BindView(R.id.line_img)
    public ImageView lineImg;
    @BindView(R.id.bottom_sheet_coordinatorLayout)
    public CoordinatorLayout bottomSheetCoordinatorLayout;
    @BindView(R.id.net_point_content_layout)
    public RelativeLayout netPointContentLayout;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_time_table)
    public TextView tvTimeTable;
    @BindView(R.id.sheet_title)
    public RelativeLayout sheetTitle;
    @BindView(R.id.map_control_layout)
    public RelativeLayout mapControlLayout;

    /**
     * Taken once from the map fragment in initData; every marker and camera call goes through it.
     */
    AMap aMap;
    private BottomSheetBehavior behavior;

    PoiItem locationPoi;
    /**
     * These are static so NetPointLocationListener can write them. initData sets them to the
     * default coordinates, and they are sent with every list request, longitude before latitude.
     */
    public static String mCurrentLatitude; //当前纬度
    public static String mCurrentLongitude;  //当前经度

    private NavigationDialog navigationDialog;
    /**
     * Holds the user position from the last location fix and is null until one arrives. It is the
     * start point passed to routeplanToNavi and the place where addnetPointMarkers draws the
     * location marker.
     */
    LatLng latLng;
    Marker locationMarker;

    private RxPermissions mRxPermissions;
    private LoadMoreFooterView loadMoreFooterView;
    private NetPointAdapter netPointAdapter;


    /**
     * Set in initData to 300 dp converted to pixels, and used as the peek height when the sheet is
     * tall enough.
     */
    private int listBehaviorHeight = 0; //底部详情时Behavior的height
    /**
     * Pixel height given to the sheet after the coordinator is laid out: the coordinator's height
     * minus marginTop converted from dp.
     */
    private int bottomSheetHeight; //底部弹窗的height
    /**
     * Type code sent with each request; "0" is the all-types entry at spinner position 0.
     */
    private String mType = "0";
    private List<Type> mTypes = new ArrayList<>();
    /**
     * Page for the next request: refresh resets it to 1, loadMore raises it and loadMoreFail
     * lowers it again. Each page asks for 80 points.
     */
    private int mPage = 1;
    private int mCount = 80;

    private boolean isSetBottomSheetHeight;
    /**
     * Gap in dp left above the bottom sheet. It stays 120 unless initData derives it from the
     * status bar height.
     */
    private int marginTop = 120;

    private GestureDetectorCompat detectorCompat;
    public static String mCurrentCity;
    /**
     * Each net point marker carries its NetPoint as the marker object, which onMarkerClick reads
     * to show the info panel.
     */
    private List<Marker> mMarkers = new ArrayList<>();
    /**
     * Holds the positions of the latest batch only, because addnetPointMarkers clears it each
     * time. onMapClick refits the camera to these positions.
     */
    public List<LatLng> mLatLngs = new ArrayList<>();

    /**
     * 增加网点标注
     */
    private void addnetPointMarkers(List<NetPoint> netPoints) {
        // The location marker is drawn here when a fix exists. It is kept out of mMarkers, so
        // onMarkerClick never matches it.
        if (latLng != null) {
            locationMarker = aMap.addMarker(new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker))
                    .anchor(0.5f, 0.5f));
        }
        mLatLngs.clear();
        if (netPoints != null && !netPoints.isEmpty()) {
            LatLng netpointLatLng = null;
            // Only points with parseable coordinates get a marker, and markerPoints keeps them in
            // the same order as mLatLngs.
            List<NetPoint> markerPoints = new ArrayList<>();
            for (NetPoint netPoint : netPoints) {
                netpointLatLng = latLngOf(netPoint);
                if (netpointLatLng != null) {
                    mLatLngs.add(netpointLatLng);
                    markerPoints.add(netPoint);
                }
            }
            if (!mLatLngs.isEmpty()) {
                // addGrowMarker appends one marker per position in order, so the new markers start
                // at this index. For example, with 3 markers already present and 2 valid points,
                // markers 3 and 4 get points 0 and 1.
                int start = mMarkers.size();
                addGrowMarker(mLatLngs);
                for (int i = 0; i < markerPoints.size(); i++) {
                    mMarkers.get(start + i).setObject(markerPoints.get(i));
                }
                // Fits the camera to this batch only; after a load-more, that means the new page
                // alone.
                allMarkerVisible(mLatLngs);
            }
        }
    }

    private void allMarkerVisible(List<LatLng> latLngs) {
        if (latLngs != null && latLngs.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng latLng : latLngs) {
                builder.include(latLng);
            }
            // The bounds include every position, and the padding of 100 keeps markers at the edge
            // visible.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
        }
    }

    /**
     * With anim set, the camera moves over 300 ms and reports to the callback; without it, the
     * camera jumps at once and the callback is ignored. Every caller in this class animates and
     * passes no callback.
     */
    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback, boolean anim) {
        if (anim) {
            aMap.animateCamera(update, 300, callback);
        } else {
            aMap.moveCamera(update);
        }
    }

    private void openSettingsAfterDismiss(CommonDialog commonDialog) {
        commonDialog.dismiss();
        PermissionUtils.gotoPermissionSettings(NetPointActivity.this);
    }

    private void refresh() {
        mPage = 1;
        // Restarts from page 1 with the current type and coordinates. The final true marks this
        // call as a refresh, where loadMore passes false.
        mPresenter.getNetPoints(mType, mPage, mCount, mCurrentLongitude, mCurrentLatitude, true);
    }

    private void loadMore() {
        // The page is raised before the request is sent, and loadMoreFail lowers it again so a
        // retry asks for the same page.
        mPage++;
        mPresenter.getNetPoints(mType, mPage, mCount, mCurrentLongitude, mCurrentLatitude, false);
    }

    /**
     * 清除 Marker
     */
    private void removeMarker(List<Marker> markers) {
        // Removes each marker from the map, then empties the list so the pairing index in
        // addnetPointMarkers starts again at 0.
        if (markers != null && !markers.isEmpty()) {
            for (Marker marker : markers) {
                marker.remove();
            }
        }
        markers.clear();
    }

    /**
     * Plans a route from latLng to the point through NavigationDialog. A false result from
     * routeplanToNavi shows the no-map-app message, and a point with bad coordinates does nothing.
     */
    void goTurnByTurn(NetPoint netPoint) {
        if (navigationDialog != null) {
            LatLng end = latLngOf(netPoint);
            if (end != null && !navigationDialog.routeplanToNavi(getString(R.string.my_location),
                    netPoint.getPointName(), latLng, end, 1)) {
                showMessage(getString(R.string.net_point_no_map_app));
            }
        }
    }

    /**
     * The point's coordinates; unparsable ones are logged and give null.
     */
    private static LatLng latLngOf(NetPoint netPoint) {
        try {
            // LatLng takes latitude first, so the stored latitude is read before the longitude.
            return new LatLng(Double.valueOf(netPoint.getPointLatitude()), Double.valueOf(netPoint.getPointLongitude()));
        } catch (NumberFormatException e) {
            LogUtils.logError("网点经纬度异常");
            return null;
        }
    }

    /**
     * Marker  生长动画
     */
    private void startGrowAnimation(Marker mMarker) {
        // Scales the marker from 0 to full size on both axes over 1000 ms at a constant rate.
        Animation animation = new ScaleAnimation(0, 1, 0, 1);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1000);
        mMarker.setAnimation(animation);
        //开始动画
        mMarker.startAnimation();
    }

    /**
     * 生长动画
     */
    public void addGrowMarker(List<LatLng> latLngs) {
        if (latLngs != null && !latLngs.isEmpty()) {
            for (LatLng latLng : latLngs) {
                MarkerOptions markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.route_station_icon))
                        .position(latLng);
                Marker mMarker = aMap.addMarker(markerOptions);
                // Appending in list order keeps mMarkers aligned with the caller's point list,
                // which the pairing loop in addnetPointMarkers depends on.
                mMarkers.add(mMarker);
                startGrowAnimation(mMarker);
            }
        }
    }

    final void silentFetchLocation() {
        // Runs without any permission check. It is called from initData and again after a grant,
        // and the result goes to NetPointLocationListener, which writes this activity's fields.
        LocationService.getOnceLocation(new NetPointLocationListener(this));
    }

    public void noLocationPermission() {
        // The confirm button runs openSettingsAfterDismiss, which closes the dialog before opening
        // the permission settings.
        CommonDialog.getInstance()
                .setContentText(getString(R.string.net_point_no_location_permission))
                .setDefaultNegative()
                .setPostiveText(getString(R.string.ensure), this::openSettingsAfterDismiss)
                .show(getSupportFragmentManager());
    }

    private void initRv() {
        netPointAdapter = new NetPointAdapter();
        netPointAdapter.setOnItemClickListener(this);
        netPointBottomList.setLayoutManager(new LinearLayoutManager(this));
        netPointBottomList.setIAdapter(netPointAdapter);
        netPointBottomList.setOnLoadMoreListener(this);
        // Kept so the load-more callbacks can set the footer to the end, hidden or error state.
        loadMoreFooterView = (LoadMoreFooterView) netPointBottomList.getLoadMoreFooterView();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNetPointComponent
                .builder()
                .appComponent(appComponent)
                .netPointModule(new NetPointModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // From API 23 on, the status bar is white with dark icons and the layout extends beneath
        // it; the returned id is the content layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setColor(this, getResources().getColor(R.color.white, null),
                    0);
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return R.layout.activity_net_point;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initData(@Nullable Bundle savedInstanceState) {
        mRxPermissions = new RxPermissions(this);

        // marginTop becomes the status bar height in dp plus 95; a 24 dp status bar gives 119. A
        // zero height keeps the default of 120.
        if (TFTUtils.getStatusHeight(this) != 0) {
            marginTop = (int) (DensityUtil.pxToDp(TFTUtils.getStatusHeight(this)) + 95);
        }

        // Stays disabled until refreshSuccess returns points, so a click cannot open the sheet
        // over an empty list.
        sheetTitle.setEnabled(false);

        if (aMap == null) {
            // Until a location fix arrives, the map centers on the default coordinates at zoom 17
            // and locationPoi holds the default address.
            aMap = ((MapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map)).getMap();
            aMap.moveCamera(CameraUpdateFactory
                    .newLatLngZoom(new LatLng(CommonConstants.LATITUDE,
                            CommonConstants.LONGITUDE), 17));
            aMap.setOnMarkerClickListener(this);
            aMap.setOnMapClickListener(this);
            aMap.getUiSettings().setZoomControlsEnabled(false);
            LatLonPoint latLonPoint =
                    new LatLonPoint(CommonConstants.LATITUDE,
                            CommonConstants.LONGITUDE);
            locationPoi = new PoiItem("id", latLonPoint,
                    getString(R.string.my_location), CommonConstants.DEFAULT_ADDRESS);
        }

        // The first requests use these defaults. NetPointLocationListener overwrites them when a
        // fix arrives, and later requests pick up the new values.
        mCurrentLatitude = String.valueOf(CommonConstants.LATITUDE);
        mCurrentLongitude = String.valueOf(CommonConstants.LONGITUDE);

        silentFetchLocation();

        initRv();
        refresh();
        // Seeded with the all-types entry so spinner position 0 resolves before getNetPointTypes
        // answers; showNetPointTypes later replaces this list.
        mTypes.add(new Type("id", "0", "全部类型"));
        spinnerNpType.setOnItemSelectedListener(this);
        spinnerNpType.setShowAnchor(spinnerWrap);
        mPresenter.getNetPointTypes();

        // The sheet starts hidden and is opened from the sheet title. Being hideable lets a map
        // tap or the back key close it again.
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setHideable(true);
        behavior.setSkipCollapsed(false);
        listBehaviorHeight = DensityUtil.dpToPx(300);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        navigationDialog = new NavigationDialog(this, getSupportFragmentManager());

        detectorCompat = new GestureDetectorCompat(this, new MytGestureListener());
        sheetTitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return false;
            }
        });

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                bottomSheet.getLayoutParams();
        // Posted so it runs after layout, when the coordinator's height is known. With a 2000 px
        // coordinator and a marginTop of 120 dp at density 3, the sheet gets 2000 - 360 = 1640 px.
        bottomSheetCoordinatorLayout.post(() -> {
            bottomSheetHeight = bottomSheetCoordinatorLayout.getHeight() - DensityUtil.dpToPx(marginTop);
            params.height = bottomSheetHeight;
            bottomSheet.setLayoutParams(params);
        });

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // Takes in a point saved by NetPointClickListener. The stored value is cleared before
            // use so it is handled once; the current markers are then dropped, and only that point
            // is marked and framed.
            String address = TFTUtils.getNetPointSelected();
            if (!TextUtils.isEmpty(address)) {
                NetPoint netPoint = TFTUtils.fromJson(address, NetPoint.class);
                TFTUtils.saveNetPointSelected("");
                if (netPoint != null) {
                    removeMarker(mMarkers);

                    LatLng latLng = new LatLng(Double.valueOf(netPoint.getPointLatitude()),
                            Double.valueOf(netPoint.getPointLongitude()));
                    Marker mMarker = aMap.addMarker(new MarkerOptions()
                            .icon(BitmapDescriptorFactory
                                    .fromResource(R.drawable.route_station_icon))
                            .position(latLng));
                    mMarker.setObject(netPoint);
                    mMarkers.add(mMarker);
                    startGrowAnimation(mMarker);
                    allMarkerVisible(Collections.singletonList(latLng));
                }
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onNoInternet() {

    }

    @Override
    public void onServerError() {

    }

    @Override
    public void onNoData() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Every message appears in a dialog that has only a positive button.
        CommonDialog.getInstance().setContentText(message)
                .setDefaultPositive()
                .show(getSupportFragmentManager());
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the sheet is expanded or collapsed, back closes it the same way a map tap does and
        // the key is consumed; otherwise the normal back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED ||
                    behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                // onMapClick never reads its argument, so null is passed.
                onMapClick(null);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void refreshSuccess(List<NetPoint> netPoints) {
        // Every net point marker is removed first, so the map shows only the new first page. An
        // empty result also disables the sheet title and clears the list.
        removeMarker(mMarkers);
        if (netPoints != null && netPoints.size() > 0) {
            netPointAdapter.setList(netPoints);
            sheetTitle.setEnabled(true);
            addnetPointMarkers(netPoints);
        } else {
            sheetTitle.setEnabled(false);
            netPointAdapter.clear();
        }
    }

    @Override
    public void refreshFail() {

    }

    @Override
    public void loadMoreFail() {
        // Undoes the increment from loadMore without going below 1, so after page 3 fails the next
        // try requests page 3 again.
        if (mPage > 1) {
            mPage--;
        }
    }

    @Override
    public void loadMoreSuccess(List<NetPoint> netPoints) {
        // An empty page marks the end of the list. Otherwise the page is appended and only its
        // points get new markers.
        if (netPoints == null || netPoints.size() == 0) {
            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
        } else {
            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);

            netPointAdapter.append(netPoints);
            addnetPointMarkers(netPoints);
        }
    }

    @Override
    public void loadingError() {

    }

    @Override
    public void showNetPointTypes(List<Type> types) {
        List<String> typeString = new ArrayList<>();
        // The all-types entry is inserted into the given list, so the spinner labels and mTypes
        // share indices and position 0 maps to code "0".
        types.add(0, new Type("id", "0", "全部类型"));
        for (Type type : types) {
            typeString.add(type.getTypeDesc());
        }
        mTypes = types;
        spinnerWrap.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            }
        });
        spinnerNpType.setDataList(typeString);
    }

    @Override
    public void onLoadMore() {
        // When offline, the footer shows the error state and the page number is left unchanged.
        if (TFTUtils.isConnected()) {
            loadMore();
        } else {
            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public void onItemClick(int position, NetPoint item, View v) {
        if (item == null) {
            return;
        }
        // The map button zooms to the point at level 17 and ignores fast repeat taps, the line
        // image starts navigation, and any other view hides the sheet.
        if (v.getId() == netPointAdapter.ID_VIEW_MAP) {
            if (TFTUtils.isFastDoubleClick2()) {
                return;
            }
            LatLng point = latLngOf(item);
            if (point != null) {
                changeCamera(CameraUpdateFactory.newLatLngZoom(point, 17), null, true);
            }
        } else if (v.getId() == netPointAdapter.ID_IMG_LINE) {
            goTurnByTurn(item);
        } else {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @OnClick({R.id.map_plus_img, R.id.map_minus_img, R.id.map_location_img})
    public void mapOnClick(View v) {
        switch (v.getId()) {
            case R.id.map_plus_img:
                changeCamera(CameraUpdateFactory.zoomIn(), null, true);
                break;
            case R.id.map_minus_img:
                changeCamera(CameraUpdateFactory.zoomOut(), null, true);
                break;
            case R.id.map_location_img:
                myLocation();
                break;
        }
    }

    /**
     * Does the same as mapOnClick for the second set of controls. A click on
     * net_map_control_layout itself matches no case and has no effect.
     */
    @OnClick({R.id.net_map_plus_img, R.id.net_map_minus_img, R.id.net_map_location_img, R.id.net_map_control_layout})
    public void net_mapOnClick(View v) {
        switch (v.getId()) {
            case R.id.net_map_plus_img:
                changeCamera(CameraUpdateFactory.zoomIn(), null, true);
                break;
            case R.id.net_map_minus_img:
                changeCamera(CameraUpdateFactory.zoomOut(), null, true);
                break;
            case R.id.net_map_location_img:
                myLocation();
                break;
        }
    }

    private void myLocation() {
        // RxPermissions emits true only when both location permissions are granted.
        // NetPointPermissionConsumer then fetches the location again or shows the settings dialog.
        mRxPermissions.request(REQUEST_PERMISSIONS).subscribe(new NetPointPermissionConsumer(this));
    }

    public boolean isNavigationBarShow() {
        return false;
    }

    public void dismissAndOpenPermissionSettings(CommonDialog commonDialog) {
        openSettingsAfterDismiss(commonDialog);
    }

    @OnClick({R.id.sheet_title})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sheet_title:
                // The peek is 300 dp when the sheet height minus half of marginTop (integer
                // division) is larger than that; otherwise it is half the sheet. At density 3, a
                // 1640 px sheet minus 180 px gives a 900 px peek, and a 1000 px sheet gives a 500
                // px peek.
                behavior.setPeekHeight((bottomSheetHeight - DensityUtil.dpToPx(marginTop / 2)) > listBehaviorHeight
                        ? listBehaviorHeight : (bottomSheetHeight / 2));
                // Only a hidden sheet is raised to collapsed; an open one keeps its state.
                if (behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemSelected(int position) {
        // Position 0 is "all types" (code "0"); each pick reloads the points of that type.
        if (position >= 0 && position < mTypes.size()) {
            mType = mTypes.get(position).getType();
            refresh();
        }
    }

    public void showNetPointInfo(NetPoint netPoint) {
        // Hides the sheet and swaps the map controls for the detail panel. New listeners are
        // attached each time so that panel and navigation taps act on this point.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        mapControlLayout.setVisibility(View.GONE);
        netPointInfo.setVisibility(View.VISIBLE);
        tvTitle.setText(netPoint.getPointName());
        tvAddress.setText("地址：" + netPoint.getPointAddress());
        tvTimeTable.setText("营业时间：" + netPoint.getPointTimeTable());
        tvDistanceItemNetPoint.setText(netPoint.getDistance());
        navigationImg.setOnClickListener(new NetPointNavigationClickListener(this, netPoint));
        netPointInfo.setOnClickListener(new NetPointInfoClickListener(this, netPoint));
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Reverses showNetPointInfo, refits the camera to the latest batch, and hides the sheet.
        if (netPointInfo != null && netPointInfo.getVisibility() == View.VISIBLE) {
            netPointInfo.setVisibility(View.GONE);
        }
        if (mapControlLayout != null && mapControlLayout.getVisibility() == View.GONE) {
            mapControlLayout.setVisibility(View.VISIBLE);
        }
        allMarkerVisible(mLatLngs);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Marker mMarker;
        // Only markers in mMarkers carry a NetPoint, so a tap on the location marker matches none
        // of them and falls through to the return.
        for (int i = 0; i < mMarkers.size(); i++) {
            mMarker = mMarkers.get(i);
            if (marker.equals(mMarker)) {
                if (mMarker.getObject() instanceof NetPoint) {
                    changeCamera(CameraUpdateFactory
                                    .newLatLngZoom(marker.getPosition(), 17),
                            null, true);
                    showNetPointInfo((NetPoint) mMarker.getObject());
                }
                break;
            }
        }
        // Returning true marks every marker tap as handled by this listener.
        return true;
    }

    public class MytGestureListener extends GestureDetector.SimpleOnGestureListener {

        private MytGestureListener() {
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Reports a scroll as handled only when it began above the sheet's top edge.
            if (e1.getY() < bottomSheet.getTop()) {
                return true;
            } else {
                return false;
            }
        }
    }
}
