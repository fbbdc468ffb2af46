/*
 * Shows a search field, a map and a result list, and lists the bus lines and places the presenter
 * finds for the typed keyword. Typing goes through textWatcher to mPresenter.search. The presenter
 * answers through onSearchResult or onSearchFailed, which refill the items list that the adapter
 * also reads. Tapping a row hides the keyboard and opens the line details or the station details
 * screen, depending on the item's type. The map buttons zoom, or ask for location permission and
 * move a marker to one location fix. initData must run before any map button is used, because it
 * sets aMap and mRxPermissions.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.core.PoiItem;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CommonConstants;
import com.talvatro.tft.app.service.LocationService;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.di.component.DaggerRouteQueryComponent;
import com.talvatro.tft.di.module.RouteQueryModule;
import com.talvatro.tft.mvp.contract.RouteQueryContract;
import com.talvatro.tft.mvp.presenter.RouteQueryPresenter;
import com.talvatro.tft.mvp.ui.adapter.RouteQueryAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.fragment.MapFragment;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.hjq.permissions.request.PermissionUtils;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens this screen under this path. The screens it opens are reached the same way,
 * through their own paths in initData.
 */
@Route(path = "/Tft/routeQuery")
public class RouteQueryActivity extends BaseAppActivity<RouteQueryPresenter> implements RouteQueryContract.View {

    @BindView(R.id.search_edit_clear)
    public ImageView searchEditClear;
    @BindView(R.id.keyword_search_edit)
    public EditText keywordSearchEdit;
    @BindView(R.id.map_location_img)
    public ImageView mapLocationImg;
    @BindView(R.id.map_plus_img)
    public ImageView mapPlusImg;
    @BindView(R.id.map_minus_img)
    public ImageView mapMinusImg;
    @BindView(R.id.route_recycler)
    public RecyclerView routeRecycler;
    /**
     * Created in initData; myLocation relies on it being set before the location button is tapped.
     */
    private RxPermissions mRxPermissions;
    /**
     * Placed at the default constants position in initData. myLocation then moves this same marker
     * instead of adding a new one each time.
     */
    private Marker locationMarker;
    /**
     * Null until initData reads it from the map fragment; the null check there keeps the camera
     * setup and the first marker from running twice.
     */
    private AMap     aMap;
    private static final String[] REQUEST_PERMISSIONS = {
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * The adapter holds this same list object, so results must be copied into it in place and
     * followed by notifyDataSetChanged; assigning a new list would leave the adapter showing the
     * old one.
     */
    private final List<Object>                     items   = new ArrayList<>();
    private final RouteQueryAdapter                adapter = new RouteQueryAdapter(items);
    /**
     * The watcher skips any text equal to this value. Because it starts empty and empty text is
     * skipped anyway, by default every non-empty change triggers a search.
     */
    public        String                           editContent = "";
    private final TextWatcher                            textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Typed text, other than the text the screen put there itself, searches lines and places.
            if (!TextUtils.isEmpty(s) && !s.toString().equals(editContent)) {
                // Runs on every keystroke, so typing "bus" sends three searches: "b", "bu" and
                // "bus". Clearing the field sends none, and the list keeps its last results.
                mPresenter.search(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * When animated, the move takes 300 ms and the callback is passed along; otherwise the camera
     * jumps and the callback is ignored. The zoom buttons pass true and null.
     */
    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback, boolean animated) {
        if (animated) {
            aMap.animateCamera(update, 300L, callback);
        } else {
            aMap.moveCamera(update);
        }
    }

    /**
     * Jumps to zoom 18 with a 30-degree tilt and bearing, removes everything drawn on the map,
     * then adds a default-style marker at latLng.
     */
    private void changeCamera(LatLng latLng) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18,
            30, 30));
        aMap.moveCamera(cameraUpdate);

        aMap.clear();
        aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.defaultMarker(0)));

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a module that receives this view,
        // then injects this activity; that injection is what fills mPresenter before the watcher
        // can call it.
        DaggerRouteQueryComponent.builder()
                .appComponent(appComponent)
                .routeQueryModule(new RouteQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // From API 23 on, the status bar turns white with dark icons, and the layout may draw
        // under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏使用浅色
            StatusBarUtils.setColor(this, getResources().getColor(R.color.white, null), 0);
            //设置状态栏字体黑色
            View decorView = this.getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        
        // The base class inflates this layout id, so the views bound by annotation exist by the
        // time initData runs.
        return R.layout.activity_route_query;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRxPermissions = new RxPermissions(this);

        if (aMap == null) {
            //初始化地图
            MapFragment mapFragment = (MapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            aMap = mapFragment.getMap();

            // Starts at the constant default position at zoom 17 and hides the built-in zoom
            // controls, since the plus and minus images handle zooming.
            aMap.moveCamera(CameraUpdateFactory
                .newLatLngZoom(new LatLng(CommonConstants.LATITUDE, CommonConstants.LONGITUDE), 17));
            aMap.getUiSettings().setZoomControlsEnabled(false);
            // The 0.5, 0.5 anchor centres the icon on the point, not on its bottom edge.
            locationMarker= aMap.addMarker(new MarkerOptions().position(new LatLng(CommonConstants.LATITUDE,
          CommonConstants.LONGITUDE)).icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker)).anchor(0.5f,
          0.5f));

        }


        keywordSearchEdit.addTextChangedListener(textWatcher);
        keywordSearchEdit.setHint(getText(R.string.find_places_buses_subways));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        routeRecycler.setLayoutManager(manager);
        routeRecycler.setAdapter(adapter);
        // Dispatch depends on the runtime type of the row's data; any other type does nothing. The
        // extra keys must match what the target screens read, as RouteStationDetailsActivity does
        // with route_poi_item.
        adapter.setOnItemClickListener((view, viewType, data, position)->{
            hideInput();
            if(data instanceof BusLineItem){
                BusLineItem item = (BusLineItem)data;
                ARouter.getInstance().build("/Tft/routeDetails")
                    .withParcelable("route_buslineitem", item)
                    .navigation();

            }else if(data instanceof PoiItem){
                PoiItem item = (PoiItem)data;
                ARouter.getInstance().build("/Tft/routeStationDetails")
                    .withParcelable("route_poi_item", item)
                    .navigation();
            }

        });
        // Any change of scroll state, including the start of a drag, hides the keyboard so it does
        // not cover the list.
        routeRecycler.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                hideInput();
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.search_edit_clear})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.search_edit_clear:
                // Setting empty text fires the watcher, but empty text sends no search.
                keywordSearchEdit.setText("");
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
    @OnClick({R.id.map_location_img,R.id.map_plus_img, R.id.map_minus_img})
    public void mapOnClick(View view){
        switch (view.getId()){
            case R.id.map_location_img :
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

    @Override
    public void onSearchResult(List<Object> items) {
        // Clearing first keeps results from an earlier keyword from mixing in; an empty result
        // empties the list.
        this.items.clear();

        this.items.addAll(items);

        adapter.notifyDataSetChanged();

    }

    @Override
    public void onSearchFailed() {
        // On failure the list is emptied rather than left showing results for an older keyword.
        items.clear();

        adapter.notifyDataSetChanged();
    }

    /**
     * 隐藏键盘
     */
    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the search field's window token, so the keyboard closes no matter which view has
        // focus.
        imm.hideSoftInputFromWindow(keywordSearchEdit.getWindowToken(), 0);
    } 
    
    @SuppressLint("CheckResult")
    private void myLocation(){
        // RxPermissions emits true only if both location permissions are granted.
        mRxPermissions.request(REQUEST_PERMISSIONS)
            .subscribe(result -> {
                if (result) {

                    LocationService.getOnceLocation(new LocationService.LocationListener() {
                        @Override
                        public void result(AMapLocation aMapLocation) {
                            // Gets one fix. The marker is created if it is missing, otherwise
                            // moved, and the camera then animates to the fix at zoom 17. A failed
                            // fix leaves the map as it was.
                            LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                            if(locationMarker == null){
                            locationMarker = aMap.addMarker(new MarkerOptions().position(latLng)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker)).anchor(
                                    0.5f
                                    , 0.5f));
                            }else {
                                locationMarker.setPosition(latLng);
                            }
                          
                            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                        }

                        @Override
                        public void fail(String error) {
                        }
                    });
                } else {
                  noLocationPermission();
                }
            });
    }

    /**
     * Offers a cancel button and a button that dismisses the dialog and opens this app's
     * permission settings.
     */
    public void noLocationPermission() {
        CommonDialog.getInstance()
            .setContentText("没有定位权限，请手动开启后使用")
            .setDefaultNegative()
            .setPostiveText(getString(R.string.goto_setting), (v) -> {
                v.dismiss();
                PermissionUtils.gotoPermissionSettings(this);
            })
            .show(getSupportFragmentManager());
    }
}
