/*
 * Shows one bus station picked on the route query screen. It reads the PoiItem extra and uses its
 * first bus station. If either is missing, it shows a dialog that closes the screen. Otherwise it
 * centres and marks the map on the item's point, shows the station name and sets up the reverse
 * geocoder and navigation dialog. It then asks for location permission and quietly fetches one
 * fix. The fix arrives in RouteStationDetailsLocationListener, which writes mAMapLocation and
 * locationMarker straight into this activity's package-private fields. Navigation needs that fix,
 * and isMove decides whether the fix also moves the camera.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.talvatro.tft.R;
import com.talvatro.tft.app.service.LocationService;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.mvp.ui.fragment.MapFragment;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.NavigationDialog;
import com.hjq.permissions.request.PermissionUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranomex.commonsdk.utils.LogUtils;

import java.util.List;

/**
 * The same path RouteQueryActivity builds when a PoiItem row is tapped.
 */
@Route(path = "/Tft/routeStationDetails")
public class RouteStationDetailsActivity extends BaseActivity implements
        GeocodeSearch.OnGeocodeSearchListener {

    /** 地理/逆地理编码 */
    private GeocodeSearch geocoderSearch;
    /** 导航对话框 */
    private NavigationDialog navigationDialog;
    /** 权限申请 */
    private RxPermissions mRxPermissions;

    /** 标题 */
    @BindView(R.id.common_toolbar)
    public CommonToolbar commonToolbar;
    /** 导航 */
    @BindView(R.id.navigation_img)
    public ImageView navigationImg;
    /** 地址 */
    @BindView(R.id.address_txt)
    public TextView addressTxt;
    /** 详细地址 */
    @BindView(R.id.detailed_address_txt)
    public TextView detailedAddressTxt;

    /** 公交站 */
    private BusStationItem busStationItem;
    /** 地址点 */
    private PoiItem poiItem;
    /** 地址 */
    private String addressName = "";

    /** 高德地图 */
    AMap aMap;
    /**  当前定位位置*/
    AMapLocation mAMapLocation;
    /** 是否移动 */
    boolean isMove = false;
    /**
     * Package-private so the location listener can create or move it; it stays null until the
     * first fix arrives.
     */
    Marker locationMarker;
    private static final String[] REQUEST_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * targetName and targetPos are set only after the station data has been checked, so a null
     * targetPos means the screen is closing.
     */
    private String targetName;
    private LatLng targetPos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Left empty because nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏使用浅色
            StatusBarUtils.setColor(this, getResources().getColor(R.color.white, null), 0);
            //设置状态栏字体黑色
            View decorView = this.getWindow().getDecorView();
            // Dark icons on both the status bar and the navigation bar, on API 23 and later.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        return R.layout.activity_route_station_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        // The map is fetched before the data check, so aMap is set even when the screen is about
        // to close.
        MapFragment mapFragment = (MapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        aMap = mapFragment.getMap();
        if(getIntent().getParcelableExtra("route_poi_item") != null){
            poiItem = getIntent().getParcelableExtra("route_poi_item");
            List<BusStationItem> busStationItems = poiItem.getBusStationItems();
            // Only the first station is used. An empty list, or a null first entry, leaves
            // busStationItem null and leads to the closing dialog.
            if(busStationItems != null && busStationItems.size() > 0 && busStationItems.get(0) != null){
                busStationItem = busStationItems.get(0);
            }
        }
        if(busStationItem == null){
            // 没有站点数据时提示并关闭页面
            CommonDialog.getInstance()
                .setContentText("位置获取失败！")
                .setPostiveText(getString(android.R.string.ok), dialog -> {
                    dialog.dismiss();
                    finish();
                })
                .show(getSupportFragmentManager());
            // Returning here leaves targetPos, geocoderSearch and navigationDialog null and asks
            // for no location.
            return;
        }
        targetName = poiItem.getTitle();
        // The target comes from the PoiItem's point, not from the bus station item.
        targetPos = new LatLng(poiItem.getLatLonPoint().getLatitude(),  poiItem.getLatLonPoint().getLongitude());
        aMap.moveCamera(CameraUpdateFactory
            .newLatLngZoom(
                targetPos, 17));
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.addMarker(new MarkerOptions().position(targetPos)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker)).anchor(0.5f, 0.5f));

        // Registers this activity for results; only reverse-geocode results are handled.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        addressTxt.setText(busStationItem.getBusStationName());
        navigationDialog = new NavigationDialog(this, getSupportFragmentManager());
        navigationImg.setOnClickListener(view -> navigateToCurrentLocation(view));

        mRxPermissions = new RxPermissions(this);
        // isMove is still false here, so the first fix only places the marker and leaves the
        // camera on the station.
        myLocation();

    }
    @SuppressLint("CheckResult")
    private void myLocation(){
        mRxPermissions.request(REQUEST_PERMISSIONS)
            .subscribe(result -> {
                if (result) {
                   silentFetchLocation();
                } else {
                   noLocationPermission();
                }
            });
    }

    public void noLocationPermission() {
        CommonDialog.getInstance()
            .setContentText("没有定位权限，请手动开启后使用")
            .setDefaultNegative()
            .setPostiveText(getString(R.string.goto_setting), dialog -> {
                dialog.dismiss();
                PermissionUtils.gotoPermissionSettings(this);
            })
            .show(getSupportFragmentManager());
    }

    public void getAddress(final LatLonPoint latLonPoint) {
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
                GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        // geocoderSearch is null when the station data was missing, so the query is then skipped.
        if (geocoderSearch != null) {
            geocoderSearch.getFromLocationAsyn(query);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

        // On success with a formatted address, shows that address plus a "nearby" suffix;
        // otherwise shows the station name with the same suffix. Error codes are only logged.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {

                addressName = result.getRegeocodeAddress().getFormatAddress() == null ? "" : result.getRegeocodeAddress().getFormatAddress();

                detailedAddressTxt.setText(addressName + "附近");
            } else {
                detailedAddressTxt.setText(busStationItem.getBusStationName() +"附近");
            }
        } else {
            LogUtils.logError("逆地理编码失败");
        }
    }

    public void showMessage(@NonNull String message) {

        // Shows a dialog with a single default confirm button.
        CommonDialog.getInstance().setContentText(message).setDefaultPositive().show(getSupportFragmentManager());

    }


    private void silentFetchLocation(){
        // Silent because nothing is shown; on success the listener updates mAMapLocation and the
        // marker, and on failure nothing changes.
        LocationService.getOnceLocation(new RouteStationDetailsLocationListener(this));
    }

    @OnClick({R.id.map_location_img, R.id.map_plus_img, R.id.map_minus_img})
    public void mapOnClick(View view){
        switch (view.getId()){
            case R.id.map_location_img:
                // Set before requesting, so this fix and every later one animate the camera to the
                // user; it is never set back to false.
                isMove = true;
                myLocation();
                break;
            case R.id.map_plus_img:
                //放大
                changeCamera(CameraUpdateFactory.zoomIn(), null, true);
                break;
            case R.id.map_minus_img:
                //缩小
                changeCamera(CameraUpdateFactory.zoomOut(), null, true);
                break;
        }
    }

    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback, boolean animated) {
        if (animated) {
            aMap.animateCamera(update, 300L, callback);
        } else {
            aMap.moveCamera(update);
        }
    }

    private void navigateToCurrentLocation(View view) {
        // Guards against the closing state, where the station data was missing.
        if(targetPos == null){
            return;
        }
        if(mAMapLocation != null){
            LatLng latLng = new LatLng(mAMapLocation.getLatitude(),  mAMapLocation.getLongitude());
            // Routes from the last fix, labelled as the user's position, to the station. A false
            // result shows a message that no navigation app is available.
            boolean result = navigationDialog.routeplanToNavi("我的位置", targetName, latLng,
           targetPos,
           1);
            if(!result){
                showMessage("没有可用导航软件！");
            }
        }else {
            // Reached when no fix has arrived yet, either because permission was refused or
            // because the fetch failed.
            showMessage("位置获取失败，请定位后重试！");
        }
       
    }
}
