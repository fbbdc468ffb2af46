/*
 * Lets the user pick a place, either by keyword search or from the device's current location, and
 * can save that place as home or company. Text typed in the search box goes to the presenter.
 * Results or saved history come back through poiSearchSuccess into the shared infos list that the
 * adapter shows. Tapping a result or the header row fills addressBaseInfo, moves the map to that
 * place and hides the list. When opened for home or company, the bottom layout then saves
 * addressBaseInfo through the presenter, posts an event tagged for the trip page and closes the
 * activity.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.constants.CommonConstants;
import com.talvatro.tft.app.service.LocationService;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.di.component.DaggerKeywordSearchComponent;
import com.talvatro.tft.di.module.KeywordSearchModule;
import com.talvatro.tft.mvp.contract.KeywordSearchContract;
import com.talvatro.tft.mvp.model.entity.AddressBaseInfo;
import com.talvatro.tft.mvp.presenter.KeywordSearchPresenter;
import com.talvatro.tft.mvp.ui.adapter.KeywordSearchAdapter;
import com.talvatro.tft.mvp.ui.fragment.MapFragment;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 关键字搜索页面
 */
@Route(path = "/Tft/KeywordSearch")
public class KeywordSearchActivity extends BaseActivity<KeywordSearchPresenter> implements KeywordSearchContract.View
    , OnLoadMoreListener, KeywordSearchAdapter.OnItemClickListener, KeywordSearchAdapter.OnLongClickListener {
    @BindView(R.id.toolbar_back)
    public ImageView toolbarBack;
    @BindView(R.id.keyword_search_edit)
    public EditText keywordSearchEdit;  // 搜索框
    @BindView(R.id.keyword_search_list)
    public IRecyclerView keywordSearchList;  // 搜索列表
    @BindView(R.id.address_txt)
    public TextView addressTxt;  // 地址栏
    @BindView(R.id.detailed_address_txt)
    public TextView detailedAddressTxt;  // 详细地址相关
    @BindView(R.id.bottom_setting_img)
    public ImageView bottomSettingImg;  // 底部图
    @BindView(R.id.bottom_setting_txt)
    public TextView bottomSettingTxt;  // 底部文字
    @BindView(R.id.address_setting_layout)
    public LinearLayout addressSettingLayout;  // 底部布局
    @BindView(R.id.search_edit_clear)
    public ImageView searchEditClear;  // 清除
    @BindView(R.id.map_plus_img)
    public ImageView mapPlusImg;
    @BindView(R.id.map_minus_img)
    public ImageView mapMinusImg;
    @BindView(R.id.map_location_img)
    public ImageView mapLocationImg;

    /**
     * Map taken from the MapFragment in initData; changeCamera and the location callback both draw
     * on it, so it must be set before either runs.
     */
    AMap aMap;
    /**
     * Marker for the device position: created on the first location fix and moved on later ones.
     * changeCamera re-adds it, because aMap.clear() removes every marker.
     */
    Marker locationMarker;
    /**
     * The place the bottom layout saves, taken from the last list tap or location fix. While it is
     * null, tapping the bottom layout saves nothing and shows no dialog.
     */
    AddressBaseInfo addressBaseInfo;

    /**
     * Both permissions are requested together; RxPermissions' request emits true only when every
     * one of them is granted.
     */
    private static final String[] REQUEST_PERMISSIONS = {
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Latest device position, kept so that changeCamera can redraw the location marker after
     * clearing the map.
     */
    LatLng mLatLng;
    public WaitDialog mLoading;

    private RxPermissions mRxPermissions;
    /**
     * Backing list shared with the adapter; poiSearchSuccess clears and refills it in place, so
     * the adapter must keep this same instance.
     */
    private List<PoiItem> infos = new ArrayList<>();
    private KeywordSearchAdapter searchAdapter;
    /**
     * Read from the trip_source extra; it selects the hint, the bottom text, the storage key and
     * the event tag.
     */
    private int source = 0;     // 0 首页 1 设置家 2 设置公司
    /**
     * Input equal to this string starts no search in onTextChanged.
     */
    public String editContent = "";
    private View headView;
    /**
     * Optional text from the original_Txt extra. initData sets it into the box after the watcher
     * is attached, so it also starts a search.
     */
    private String original_Txt;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Empty text only hides the clear button and starts no search, so clearing the box
            // leaves the current list as it was.
            if (TextUtils.isEmpty(charSequence)) {
                searchEditClear.setVisibility(View.GONE);
            } else {
                // Any other change sends the whole current text to the presenter, so each
                // keystroke starts a new search. The clear button is shown only if it is not
                // already visible.
                if (!charSequence.toString().equals(editContent)) {
                    if (searchEditClear.getVisibility() != View.VISIBLE) {
                        searchEditClear.setVisibility(View.VISIBLE);
                    }
                    mPresenter.keywordSearch(charSequence.toString());
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * 获取数据
     */
    @Override
    public void poiSearchSuccess(List<PoiItem> item, boolean isHistory) {
        // Remembered so that a long press offers deletion only while history, not search results,
        // is listed.
        this.isHistory = isHistory;
        // Cleared first so that a null or empty result empties the list instead of leaving the old
        // rows.
        infos.clear();
        if (item != null && item.size() > 0) {
            infos.addAll(item);
        }
        searchAdapter.notifyDataSetChanged();
    }

    // 0 首页 1 设置家 2 设置公司
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created here so it exists before either the header row or the location button can call
        // myLocation.
        mRxPermissions = new RxPermissions(this);

        // A missing extra gives 0, the home-page mode, in which the bottom layout saves nothing.
        source = getIntent().getIntExtra("trip_source", 0);
        original_Txt = getIntent().getStringExtra("original_Txt");
        // The map is set up once. The camera starts at the CommonConstants coordinates at zoom 17,
        // and the built-in zoom buttons are off because the plus and minus images do the zooming.
        if (aMap == null) {
            aMap = ((MapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map)).getMap();
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(CommonConstants.LATITUDE, CommonConstants.LONGITUDE), 17));
            aMap.getUiSettings().setZoomControlsEnabled(false);
        }

        keywordSearchList.setLayoutManager(new LinearLayoutManager(this));
        // The header reuses the result row layout with its detail line hidden. The listener set at
        // the end of this method makes tapping it locate the device.
        headView = LayoutInflater.from(this).inflate(R.layout.item_keyword_search,
            keywordSearchList.getHeaderContainer(), false);
        headView.findViewById(R.id.detailed_address_txt).setVisibility(View.GONE);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Layout params take raw pixels, so these 30 px margins look different on screens of
        // different density.
        params.topMargin = 30;
        params.bottomMargin = 30;
        headView.findViewById(R.id.address_txt).setLayoutParams(params);

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.topMargin = 30;
        headView.setLayoutParams(params1);

        keywordSearchList.addHeaderView(headView);

        // Pull-to-refresh is off; only the list and its header are used.
        keywordSearchList.setRefreshEnabled(false);

        searchAdapter = new KeywordSearchAdapter(infos);
        keywordSearchList.setIAdapter(searchAdapter);

        keywordSearchList.setOnLoadMoreListener(this);
        searchAdapter.setOnItemClickListener(this);
        searchAdapter.setOnLongClickListener(this);
        keywordSearchList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the keyboard closes as soon as
                // the user starts dragging the list.
                if (newState == 1) {
                    hideInput();
                }
            }
        });

        // History is requested before the watcher is attached, so it fills the list until a search
        // result replaces it.
        mPresenter.getSearchHistory();

        // The watcher must be attached before the prefill below, or original_Txt would start no
        // search.
        keywordSearchEdit.addTextChangedListener(textWatcher);

        // Source 0 keeps the hint and bottom text from the layout.
        switch (source) {
            case 1:
                bottomSettingTxt.setText(getText(R.string.setting_home_location));
                keywordSearchEdit.setHint(getText(R.string.please_input_home));
                break;
            case 2:
                bottomSettingTxt.setText(getText(R.string.setting_company_location));
                keywordSearchEdit.setHint(getText(R.string.please_input_company));
                break;
        }

        if (!TextUtils.isEmpty(original_Txt)) {
            keywordSearchEdit.setText(original_Txt);
            // Selecting everything lets the first keystroke replace the prefilled text.
            keywordSearchEdit.selectAll();
        }
        headView.setOnClickListener(v -> {
            showLoading();
            hideInput();
            myLocation();
        });
    }

    private void myLocation() {
        // The callback gets a single Boolean. When it is true, one location fix is taken; when it
        // is false, the permission dialog is shown.
        mRxPermissions.request(REQUEST_PERMISSIONS).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    LocationService.getOnceLocation(new LocationService.LocationListener() {
                        @Override
                        public void result(AMapLocation result) {
                            hideLoading();
                            // Kept in mLatLng so that changeCamera can put the marker back after
                            // aMap.clear().
                            mLatLng = new LatLng(result.getLatitude(), result.getLongitude());
                            if (locationMarker == null) {
                                locationMarker = aMap.addMarker(new MarkerOptions().position(mLatLng).icon(BitmapDescriptorFactory
                                    .fromResource(R.drawable.location_marker)).anchor(0.5f, 0.5f));
                            } else {
                                locationMarker.setPosition(mLatLng);
                            }
                            // These views are checked for null before use because the fix arrives
                            // asynchronously, after the request was made.
                            if (addressTxt != null) {
                                addressTxt.setText(getText(R.string.my_location));
                            }
                            if (detailedAddressTxt != null) {
                                detailedAddressTxt.setText(result.getAddress());
                            }
                            if (keywordSearchList != null) {
                                // Hiding the list shows the map with the chosen position.
                                keywordSearchList.setVisibility(View.GONE);
                            }
                            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 17));

                            // The current position becomes the place that the bottom layout will
                            // save, just as a tapped result does.
                            addressBaseInfo = new AddressBaseInfo(result.getLatitude(),
                                result.getLongitude(), result.getPoiName(), result.getDescription());
                            // Location updates stop once this single fix has been handled.
                            LocationService.INSTANCE.stopLocation();
                        }

                        @Override
                        public void fail(String result) {
                        }
                    });
                } else {
                    hideLoading();
                    noLocationPermission();
                }
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // A white status bar. On API 23 and above, the light-status-bar flag draws dark icons so
        // they stay visible, and LAYOUT_FULLSCREEN lets the content extend under the bar.
        StatusBarUtils.setColor(this, getResources().getColor(R.color.white), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return R.layout.activity_keyword_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * Starts true, so a long press offers deletion until the first poiSearchSuccess sets it.
     */
    private boolean isHistory = true;

    @Override
    public void onItemClick(RecyclerView.ViewHolder rowHolder, PoiItem data, int position) {
        hideInput();
        // The tapped place is stored as history before the view is updated.
        mPresenter.saveSearchHistory(data);
        // Stores the POI's coordinates, title and snippet, overwriting any earlier pick or
        // location fix.
        addressBaseInfo = new AddressBaseInfo(data.getLatLonPoint().getLatitude(),
            data.getLatLonPoint().getLongitude(), data.getTitle(), data.getSnippet());
        clicklatLng = new LatLng(data.getLatLonPoint().getLatitude(),
            data.getLatLonPoint().getLongitude());
        if (addressTxt != null)
            addressTxt.setText(data.getTitle());
        if (detailedAddressTxt != null) {
            // An empty snippet hides the detail line instead of showing a blank row.
            if (!TextUtils.isEmpty(data.getSnippet())) {
                detailedAddressTxt.setVisibility(View.VISIBLE);
                detailedAddressTxt.setText(data.getSnippet());
            } else {
                detailedAddressTxt.setVisibility(View.GONE);
            }
        }

        // Moves the map and redraws the markers, then hides the list so the map can be seen.
        changeCamera(clicklatLng);
        if (keywordSearchList != null)
            keywordSearchList.setVisibility(View.GONE);
    }

    /**
     * Coordinates of the last tapped result; only onItemClick sets them.
     */
    private LatLng clicklatLng;

    /**
     * 隐藏键盘
     */
    private void hideInput() {
        // peekDecorView returns null before the window's decor exists; in that case there is
        // nothing to hide.
        View decorView = getWindow().peekDecorView();
        if (decorView != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // HIDE_NOT_ALWAYS leaves the keyboard open if the user explicitly opened it.
                imm.hideSoftInputFromWindow(decorView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 选中Marker移动搜索
     */
    private void changeCamera(LatLng latLng) {
        // Jumps without animation to zoom 18, with tilt 30 and bearing 30.
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng,
            18, 30, 30));
        aMap.moveCamera(update);
        // Clearing removes the previous pick and the location marker, so only the new pin and the
        // re-added location marker remain.
        aMap.clear();
        // Hue 0 gives the red default pin.
        aMap.addMarker(new MarkerOptions()
            .position(latLng).icon(BitmapDescriptorFactory
                .defaultMarker(0.0f)));
        // The location marker is re-added only after a fix has happened; until then no position is
        // known.
        if (mLatLng != null) {
            locationMarker = aMap.addMarker(new MarkerOptions().position(mLatLng).icon(BitmapDescriptorFactory
                .fromResource(R.drawable.location_marker)).anchor(0.5f, 0.5f));
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this view, then
        // injects mPresenter.
        DaggerKeywordSearchComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .keywordSearchModule(new KeywordSearchModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // An empty message shows no dialog.
        if (!TextUtils.isEmpty(message)) {
            CommonDialog.getInstance()
                .setContentText(message)
                .setDefaultPositive()
                .show(getSupportFragmentManager());
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent before it is handed to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void noLocationPermission() {
        // Shown when location permission is refused; its positive button opens this app's system
        // settings.
        CommonDialog.getInstance()
            .setContentText(getString(R.string.location_permission_hint))
            .setPostiveText(getString(R.string.to_setting), new CommonDialog.OnPositiveClickListener() {
                @Override
                public void onClick(CommonDialog dialog) {
                    // 打开本应用的系统设置页
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // The package: URI targets this app's details page in system settings.
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    // The settings page opens in a new task, is kept out of history and recents,
                    // and does not stay on the back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            })
            .setNegativeText(getString(R.string.cancel), new CommonDialog.OnNegativeClickListener() {
                @Override
                public void onClick(CommonDialog dialog) {

                }
            })
            .show(getSupportFragmentManager());
    }

    @Override
    public void onLongItemClick(RecyclerView.ViewHolder rowHolder, PoiItem data, int position) {
        // Only history rows offer deletion; a long press on a search result does nothing.
        if (isHistory) {
            CommonDialog.getInstance().setContentText("是否删除这条搜索记录")
                .setPostiveText("确定", new CommonDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(CommonDialog dialog) {
                    }
                }).setNegativeText("取消", new CommonDialog.OnNegativeClickListener() {
                @Override
                public void onClick(CommonDialog dialog) {

                }
            }).show(getSupportFragmentManager());
        }
    }

    /**
     * Called only for source 1 or 2: source 1 gives the home text and tag, and any other value
     * gives the company ones.
     */
    private void settingSuccessDialog() {
        // 地址已保存：确认后回到出行页，出行页显示并上传该地址（260001 家，260002 公司）
        CommonDialog.getInstance()
                .setContentText(getString(source == 1 ? R.string.keyword_search_home_saved : R.string.keyword_search_company_saved))
                .setPostiveText(getString(R.string.ensure), dialog -> {
                    dialog.dismiss();
                    // The Message carries only the tag, in what; subscribers for EVENT_TAG_TRIP
                    // read it to tell home from company.
                    Message message = new Message();
                    message.what = source == 1 ? EventBusTags.SETTING_EVENT_HOME : EventBusTags.SETTING_EVENT_COMPANY;
                    EventBus.getDefault().post(message, "EVENT_TAG_TRIP");
                    // Finishes only after posting, so the event is sent before the page closes.
                    finish();
                })
                .show(getSupportFragmentManager());
    }

    /**
     * 地图页面的移动
     */
    @OnClick({R.id.map_plus_img, R.id.map_location_img, R.id.map_minus_img})
    public void mapOnClick(View view) {
        switch (view.getId()) {
            case R.id.map_plus_img:
                // Plus and minus each zoom one level, animated over 300 ms, with no callback.
                changeCamera(CameraUpdateFactory.zoomIn(), null, true);
                break;
            case R.id.map_minus_img:
                changeCamera(CameraUpdateFactory.zoomOut(), null, true);
                break;
            case R.id.map_location_img:
                // Unlike the header row, this button locates the device without first hiding the
                // keyboard.
                myLocation();
                break;
        }
    }

    /**
     * @param update   地图更新
     * @param callback 回调
     * @param animated 动画
     */
    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback, boolean animated) {
        // When animated, the camera moves over 300 ms and reports to the callback; otherwise it
        // jumps at once.
        if (animated)
            aMap.animateCamera(update, 300, callback);
        else
            aMap.moveCamera(update);
    }

    @OnClick({R.id.search_edit_clear, R.id.toolbar_back, R.id.address_setting_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_setting_layout:
                // Source 0 (the home page) saves nothing here.
                switch (source) {
                    case 0:
                        break;
                    case 1:
                        if (addressBaseInfo != null) {
                            // Home and company use different storage keys; the success dialog then
                            // closes the page and posts the matching tag.
                            mPresenter.saveSettingAddress("home_address_key", addressBaseInfo);
                            settingSuccessDialog();
                        }
                        break;
                    case 2:
                        if (addressBaseInfo != null) {
                            mPresenter.saveSettingAddress("company_address_key", addressBaseInfo);
                            settingSuccessDialog();
                        }
                        break;
                }
                break;
            case R.id.search_edit_clear:
                // Setting empty text runs the watcher's empty branch, which hides this button and
                // starts no search.
                keywordSearchEdit.setText("");
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
