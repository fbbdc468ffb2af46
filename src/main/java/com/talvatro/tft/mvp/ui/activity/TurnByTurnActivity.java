/*
 * Lets the user choose a start and an end place and then lists bus transit plans between them
 * under one of four strategy tabs. Typing in or focusing either place input sends history or
 * keyword queries to the presenter, whose answers land in poiSearchSuccess or poiSearchFail and
 * fill infos. Picking a suggestion or the "my location" header writes the place into the slot
 * named by inputType, then runs searchPath. searchPath hands both points and the tab position to
 * the presenter, and its result comes back through searchRouteSuccess, searchRouteFail or
 * netWorkFail into busPathList. Tapping a plan opens the map screen with the stored
 * mBusRouteResult and the tapped index.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.talvatro.tft.R;
import com.talvatro.tft.app.service.LocationService;
import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.di.component.DaggerTurnByTurnComponent;
import com.talvatro.tft.di.module.TurnByTurnModule;
import com.talvatro.tft.mvp.contract.TurnByTurnContract;
import com.talvatro.tft.mvp.presenter.TurnByTurnPresenter;
import com.talvatro.tft.mvp.ui.adapter.KeywordSearchAdapter;
import com.talvatro.tft.mvp.ui.adapter.OnItemClickListener;
import com.talvatro.tft.mvp.ui.adapter.TurnByTurnAdapter;
import com.talvatro.tft.mvp.ui.widget.LocationExchangeView;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.google.android.material.tabs.TabLayout;
import com.hjq.permissions.request.PermissionUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Tft/TurnByTurn")
public class TurnByTurnActivity extends BaseActivity<TurnByTurnPresenter> implements TurnByTurnContract.View, OnItemClickListener {

    /**
     * This key and the next three name the extras that onItemClick passes to the
     * /Tft/TurnByTurnMap route.
     */
    public static final String BUS_LINE_POSTION = "bus_line_postion";
    public static final String BUS_LINE_POSTION_END_NAME = "bus_line_postion_end_name";
    public static final String BUS_LINE_POSTION_START_NAME = "bus_line_postion_start_name";
    public static final String BUS_RESULT = "bus_result";
    /**
     * Read in initData: when true, the screen goes straight to route results instead of focusing a
     * place input.
     */
    public static final String IS_SHOW_TURN = "is_show_turn";
    public static final String ORIGINAL_TXT = "original_Txt";
    /**
     * myLocation requests both permissions together, and RxPermissions emits one granted flag that
     * is true only when every permission in the request is granted.
     */
    private static final String[] REQUEST_PERMISSIONS = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};

    @BindView(R.id.back_img)
    public ImageView backImg;
    @BindView(R.id.location_exchange_view)
    public LocationExchangeView locationExchangeView;
    @BindView(R.id.keyword_search_list)
    public IRecyclerView keywordSearchList;
    @BindView(R.id.turn_by_turn_list)
    public IRecyclerView turnByTurnList;
    @BindView(R.id.table_layout)
    public TabLayout tableLayout;
    @BindView(R.id.poi_search_fail_msg)
    public TextView poiSearchFailMsg;
    @BindView(R.id.poi_list_layout)
    public LinearLayout poiListLayout;

    private RxPermissions mRxPermissions;
    private KeywordSearchAdapter searchAdapter;
    private TurnByTurnAdapter turnByTurnAdapter;
    private View headView;
    private RecyclerViewUtil mRecyclerViewUtil;
    /**
     * Last route result. It is passed whole to the map screen, and the tapped index matches it
     * because busPathList is copied from its getPaths() in the same order.
     */
    private BusRouteResult mBusRouteResult;

    /**
     * Backs turnByTurnAdapter, so it is cleared and refilled in place and never replaced.
     */
    private List<BusPath> busPathList = new ArrayList<>();
    /**
     * Backs searchAdapter and is updated in place the same way.
     */
    private List<PoiItem> infos = new ArrayList<>();
    /**
     * 1 sends a chosen place to the start slot and 2 sends it to the end slot. It is set from the
     * trip_source extra and by the focus listener, and any other value makes a selection fill
     * neither slot.
     */
    int inputType = 1;
    /**
     * True when infos holds search history rather than keyword results. The long-press delete
     * dialog is offered only in that case.
     */
    private boolean isHistory = true;

    /**
     * 点击事件
     */
    @OnClick({R.id.back_img, R.id.poi_list_layout})
    public void backClick(View view) {
        // Clicks on poi_list_layout also arrive here but match no case.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module holds this view, and inject fills mPresenter, which initData and every
        // listener below call.
        DaggerTurnByTurnComponent
                .builder()
                .appComponent(appComponent)
                .turnByTurnModule(new TurnByTurnModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // getColor(int, Theme) and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR both need API 23, so older
        // devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //修改状态栏颜色
            StatusBarUtils.setColor(this, getResources().getColor(R.color.white, null), 0);
            //修改字体颜色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return R.layout.activity_turn_by_turn;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Either extra may be absent, and each slot is filled only when its item is non-null.
        PoiItem originalPoiItem = getIntent().getParcelableExtra("trip_start_Poi");
        PoiItem destinationPoiItem = getIntent().getParcelableExtra("trip_end_Poi");
        boolean isShowTurn = getIntent().getBooleanExtra(IS_SHOW_TURN, false);

        mRxPermissions = new RxPermissions(this);
        keywordSearchList.setLayoutManager(new LinearLayoutManager(this));
        //头布局：在搜索框下方显示“我的位置”使用
        headView = LayoutInflater.from(this).inflate(R.layout.item_keyword_search, keywordSearchList.getHeaderContainer(), false);
        //隐藏详细地址
        headView.findViewById(R.id.detailed_address_txt).setVisibility(View.GONE);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and the 30 margins are raw pixels.
        LinearLayout.LayoutParams address_params = new LinearLayout.LayoutParams(-1, -2);
        address_params.topMargin = 30;
        address_params.bottomMargin = 30;
        headView.findViewById(R.id.address_txt).setLayoutParams(address_params);
        LinearLayout.LayoutParams headview_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headview_params.topMargin = 30;
        headView.setLayoutParams(headview_params);
        keywordSearchList.addHeaderView(headView);
        // Pull-to-refresh is turned off, so the suggestion list changes only through the presenter
        // callbacks.
        keywordSearchList.setRefreshEnabled(false);

        searchAdapter = new KeywordSearchAdapter(infos);
        keywordSearchList.setIAdapter(searchAdapter);
        keywordSearchList.setOnLoadMoreListener(onLoadMoreListener);

        searchAdapter.setOnItemClickListener(onItemClickListener);
        searchAdapter.setOnLongClickListener(SearchOnLongClickListener);

        keywordSearchList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });

        //“我的位置”按钮
        headView.setOnClickListener(v -> {
            //定位
            showLoading();
            hideInput();
            myLocation();
        });

        //turnByTurnList初始化
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        turnByTurnAdapter = new TurnByTurnAdapter(this, busPathList);
        turnByTurnList.setLayoutManager(linearLayoutManager);
        // Shows an empty-state header with this text and picture on the plan list. Its click
        // action does nothing.
        mRecyclerViewUtil = new RecyclerViewUtil(turnByTurnList, "亲，未查询到符合您需求的信息", v -> {
        });
        mRecyclerViewUtil.setNoDataResId(R.drawable.icon_box_panda);//无数据时显示的图片
        turnByTurnList.setIAdapter(turnByTurnAdapter);
        turnByTurnAdapter.setOnItemClickListener(this);
        turnByTurnList.setRefreshEnabled(false);

        // 换乘策略页签：推荐、少步行、时间短、少换乘（searchRouteResult 按页签位置换算查询模式）
        tableLayout.addTab(tableLayout.newTab().setText(R.string.turn_by_turn_tab_recommend));
        tableLayout.addTab(tableLayout.newTab().setText(R.string.turn_by_turn_tab_less_walk));
        tableLayout.addTab(tableLayout.newTab().setText(R.string.turn_by_turn_tab_less_time));
        tableLayout.addTab(tableLayout.newTab().setText(R.string.turn_by_turn_tab_less_change));
        // Selecting a tab reruns the search with its position, 0 to 3. Reselecting a tab does
        // nothing.
        tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                searchPath(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Both callbacks restart the search under the first (recommend) tab, using the same
        // select-or-search rule as the other callers.
        locationExchangeView.setOnListener(new LocationExchangeView.OnViewChangeListener() {
            @Override
            public void onStartCallback() {
                if (tableLayout != null) {
                    // select() on a tab that is already selected fires only onTabReselected, which
                    // is empty. So tab 0 searches directly, and any other tab is switched to tab 0
                    // and lets onTabSelected run the search.
                    if (tableLayout.getSelectedTabPosition() == 0) {
                        searchPath(0);
                    } else {
                        tableLayout.getTabAt(0).select();
                    }
                }
            }

            @Override
            public void onEndCallback() {
                if (tableLayout != null) {
                    if (tableLayout.getSelectedTabPosition() == 0) {
                        searchPath(0);
                    } else {
                        tableLayout.getTabAt(0).select();
                    }
                }
            }
        });

        //赋值起点
        if (originalPoiItem != null) {
            locationExchangeView.setStartLocation(originalPoiItem.getTitle(), originalPoiItem);
        }
        //赋值终点
        if (destinationPoiItem != null) {
            locationExchangeView.setEndLocation(destinationPoiItem.getTitle(), destinationPoiItem);
        }

        // Listeners are attached only after the intent places are set, so writing them does not
        // reach the text watcher or start a keyword search.
        bindListen();

        // A missing trip_source defaults to 1, the start slot.
        int type = getIntent().getIntExtra("trip_source", 1);
        inputType = type;
        // In result mode the suggestion list is hidden and a search runs only when both places
        // came in the intent, using the current tab (0 on a new screen).
        if (isShowTurn) {
            locationExchangeView.setFocusable(true);
            locationExchangeView.setFocusableInTouchMode(true);
            poiListLayout.setVisibility(View.GONE);
            if (originalPoiItem != null && destinationPoiItem != null) {
                if (tableLayout != null) {
                    searchPath(tableLayout.getSelectedTabPosition());
                }
            }
        } else {
            // Focusing an input now reaches the focus listener bound above, which sets inputType,
            // shows the list and loads history. selectAll lets the first keystroke replace the old
            // text.
            if (type == 1) {
                locationExchangeView.startLocationView.selectAll();
                locationExchangeView.startLocationView.requestFocus();
            } else if (type == 2) {
                locationExchangeView.endLocationView.selectAll();
                locationExchangeView.endLocationView.requestFocus();
            }
        }
    }

    /**
     * POI 搜索成功回调
     */
    @Override
    public void poiSearchSuccess(List<PoiItem> data, boolean isHistory) {
        // Records which kind of list follows for the long-press check.
        this.isHistory = isHistory;
        // View fields are null once the bindings are cleared.
        if (poiSearchFailMsg != null)
            poiSearchFailMsg.setVisibility(View.GONE);
        // The old list is always cleared, so null or empty data leaves an empty suggestion list.
        infos.clear();
        if (data != null && data.size() > 0) {
            infos.addAll(data);
        }
        searchAdapter.notifyDataSetChanged();
    }

    @SuppressLint("CheckResult")
    private void myLocation() {
        mRxPermissions
                .request(REQUEST_PERMISSIONS)
                .subscribe(granted -> {
                    if (granted) {
                        // 用户已经同意该权限
                        //定位
                        LocationService.getOnceLocation(new LocationService.LocationListener() {
                            @Override
                            public void result(AMapLocation location) {
                                hideLoading();
                                // The fix becomes a PoiItem titled with the "my location" string
                                // and the fix's address, and it goes into the slot that inputType
                                // names.
                                LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
                                PoiItem poiItem = new PoiItem("id", latLonPoint, getResources().getString(R.string.my_location), location.getAddress());
                                if (inputType == 1) {
                                    locationExchangeView.setStartLocation(poiItem.getTitle(), poiItem);

                                } else if (inputType == 2) {
                                    locationExchangeView.setEndLocation(poiItem.getTitle(), poiItem);
                                }
                                if (poiListLayout != null)
                                    poiListLayout.setVisibility(View.GONE);
                                if (tableLayout != null) {
                                    if (tableLayout.getSelectedTabPosition() == 0) {
                                        searchPath(0);
                                    } else {
                                        tableLayout.getTabAt(0).select();
                                    }
                                }
                                //停止定位
                                LocationService.INSTANCE.stopLocation();
                            }

                            @Override
                            public void fail(String msg) {
                                hideLoading();
                                //停止定位
                                LocationService.INSTANCE.stopLocation();
                                showMessage(msg);
                            }
                        });
                    } else {
                        hideLoading();
                        noLocationPermission();
                    }
                });
    }

    /**
     * 没有定位权限时提示
     */
    public void noLocationPermission() {
        // Two-button dialog whose positive action opens the app's permission settings page.
        CommonDialog.getInstance()
                .setContentText(getString(R.string.turn_by_turn_no_location_permission))
                .setDefaultNegative()
                .setPostiveText(getString(R.string.goto_setting), dialog -> {
                    dialog.dismiss();
                    PermissionUtils.gotoPermissionSettings(this);
                }).show(getSupportFragmentManager());
    }

    @Override
    public void searchRouteSuccess(BusRouteResult result) {
        // Stored for onItemClick before the list changes.
        this.mBusRouteResult = result;
        busPathList.clear();
        busPathList.addAll(result.getPaths());
        turnByTurnAdapter.notifyDataSetChanged();
        // Earlier empty-state headers are hidden first. For example, a NO_INTERNET header from a
        // failed try disappears when a later call returns three paths, and NO_DATA is shown only
        // when zero paths come back.
        mRecyclerViewUtil.hideAllHeaderView();
        if (result.getPaths().size() == 0) {
            mRecyclerViewUtil.setHeaderView(RecyclerViewUtil.HeaderType.NO_DATA);
        }
    }

    /**
     * 初始化焦点监听
     *
     * @param type 1：起始点 2：终点
     */
    private View.OnFocusChangeListener onFocusChangeListener(int type) {
        // A new listener for each input, carrying its type: 1 for start, 2 for end.
        return new TurnByTurnActivityFocusListener(this, type);
    }

    /**
     * 绑定监听
     */
    private void bindListen() {
        // Each call builds new watcher and focus-listener objects. The suggestion click handler
        // calls it again right after locationExchangeView.removeListener().
        locationExchangeView.addStartTextChangedListener(textWatcher());
        locationExchangeView.addEndTextChangedListener(textWatcher());
        locationExchangeView.setStartOnFocusChangeListener(onFocusChangeListener(1));
        locationExchangeView.setEndOnFocusChangeListener(onFocusChangeListener(2));
    }

    public TextWatcher textWatcher() {
        return new TurnByTurnActivityTextWatcher(this);
    }

    /**
     * 检索
     *
     * @param tabPosition
     */
    public void searchPath(int tabPosition) {
        // Both tags are read inside try. Any exception, or a side that has no place yet, ends the
        // search silently with the plan list unchanged.
        PoiItem start;
        PoiItem end;
        try {
            start = locationExchangeView.getStartLocationTag();
            end = locationExchangeView.getEndLocationTag();
        } catch (Exception e) {
            return;
        }
        // 起点和终点都选好后才规划路线
        if (start == null || end == null) {
            return;
        }
        // The suggestion list is hidden so the plan list shows while the presenter works.
        poiListLayout.setVisibility(View.GONE);
        mPresenter.searchRouteResult(start.getLatLonPoint(), end.getLatLonPoint(), tabPosition);
    }

    /**
     * 隐藏输入法
     */
    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is closed through the focused view's window token, so nothing happens when
        // no view has focus.
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 点击换乘方案：在地图上查看该方案
     */
    @Override
    public void onItemClick(int position, Object obj, View view) {
        // The map screen gets the whole result plus the index of the tapped plan, along with the
        // two input texts as labels.
        ARouter.getInstance().build("/Tft/TurnByTurnMap")
                .withParcelable(BUS_RESULT, mBusRouteResult)
                .withInt(BUS_LINE_POSTION, position)
                .withString(BUS_LINE_POSTION_START_NAME, locationExchangeView.getStartText())
                .withString(BUS_LINE_POSTION_END_NAME, locationExchangeView.getEndText())
                .navigation();
    }

    /**
     * 搜索框点击事件
     */
    private KeywordSearchAdapter.OnItemClickListener onItemClickListener = new KeywordSearchAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(RecyclerView.ViewHolder viewHolder, PoiItem item, int position) {
            // The listeners are detached while the slot is written, so filling in the chosen title
            // does not start a new keyword search. They are reattached before the route search.
            hideInput();
            locationExchangeView.removeListener();
            //保存搜索记录
            mPresenter.saveSearchHistory(item);
            if (inputType == 1) {
                //赋值起点
                locationExchangeView.setStartLocation(item.getTitle(), item);
            } else if (inputType == 2) {
                locationExchangeView.setEndLocation(item.getTitle(), item);
            }
            bindListen();
            //直接查询
            if (tableLayout != null) {
                if (tableLayout.getSelectedTabPosition() == 0) {
                    searchPath(0);
                } else {
                    tableLayout.getTabAt(0).select();
                }
            }
        }
    };

    /**
     * 搜索框长按点击事件
     */
    private KeywordSearchAdapter.OnLongClickListener SearchOnLongClickListener = new KeywordSearchAdapter.OnLongClickListener() {
        @Override
        public void onLongItemClick(RecyclerView.ViewHolder viewHolder, PoiItem item, int position) {
            // Only history entries can be long-pressed to delete. Keyword results ignore the
            // gesture.
            if (isHistory) {
                CommonDialog.getInstance()
                        .setContentText("是否删除这条搜索记录")
                        .setPostiveText("确定", new CommonDialog.OnPositiveClickListener() {
                            @Override
                            public void onClick(CommonDialog commonDialog) {

                            }
                        }).setNegativeText("取消", new CommonDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick(CommonDialog commonDialog) {

                    }
                })
                        .show(getSupportFragmentManager());
            }
        }
    };

    /**
     * 加载更多监听
     */
    private OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
        }
    };

    @Override
    public void poiSearchFail(String msg) {
        // Clears the suggestions and shows the message in their place. The next poiSearchSuccess
        // hides the message again.
        infos.clear();
        searchAdapter.notifyDataSetChanged();
        poiSearchFailMsg.setText(msg);
        poiSearchFailMsg.setVisibility(View.VISIBLE);
    }

    @Override
    public void searchRouteFail(String msg) {
        // Empties the plan list and shows the NO_DATA empty state.
        busPathList.clear();
        turnByTurnAdapter.notifyDataSetChanged();
        mRecyclerViewUtil.setHeaderView(RecyclerViewUtil.HeaderType.NO_DATA);
    }

    @Override
    public void netWorkFail() {
        // Like a failed search, but with the NO_INTERNET empty state.
        busPathList.clear();
        turnByTurnAdapter.notifyDataSetChanged();
        mRecyclerViewUtil.setHeaderView(RecyclerViewUtil.HeaderType.NO_INTERNET);
    }

    public WaitDialog mLoading;

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message in a dialog with only the default positive button.
        CommonDialog.getInstance().setContentText(message).setDefaultPositive().show(getSupportFragmentManager());
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
