/*
 * Drives a place-search and bus-routing screen. Keyword searches build a paged POI query whose
 * asynchronous results arrive in onPoiSearched and go to the view, and LoadMore moves that same
 * query forward one page at a time. searchRouteResult starts a bus route query whose answer comes
 * back through onBusRouteSearched. A separate search history of POI items is held in poiItems and
 * written as a whole to preferences under one key on every save or delete. The presenter registers
 * itself as the listener for both searches, and each callback returns early once mRootView is
 * null.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.talvatro.tft.app.constants.CommonConstants;
import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.PreferencesManager;
import com.talvatro.tft.mvp.contract.TurnByTurnContract;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dranomex.commonsdk.utils.LogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TurnByTurnPresenter extends BasePresenter<TurnByTurnContract.Model, TurnByTurnContract.View> implements
        RouteSearch.OnRouteSearchListener, PoiSearch.OnPoiSearchListener {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;
    /**
     * Stays null when its construction fails in the constructor; searchRouteResult checks for that
     * before any use.
     */
    private RouteSearch mRouteSearch;
    private PreferencesManager searchHistoryPreferences;
    /**
     * Holds the latest keyword query; onPoiSearched ignores any result whose query does not equal
     * it, so late answers to an older keyword are dropped, and LoadMore changes its page number in
     * place.
     */
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    /**
     * Holds the last accepted result; LoadMore reads its page count to decide whether another page
     * exists.
     */
    private PoiResult poiResult; // poi返回的结果
    /**
     * Holds the search history, not the current results; the local list of the same name in
     * onPoiSearched is a separate variable.
     */
    private List<PoiItem> poiItems = new ArrayList<>();// poi数据
    /**
     * Reset to 0 by keywordSearch and raised by one in LoadMore.
     */
    private int currentPage = 0;// 当前页面，从0开始计数

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (mRootView == null) return;
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois();// 取得poiitem数据
                    List<SuggestionCity> suggestionCities = poiResult.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                    if (poiItems != null && poiItems.size() > 0) {
                        mRootView.poiSearchSuccess(poiItems, false);
                    } else if (suggestionCities != null && suggestionCities.size() > 0) {
                        mRootView.poiSearchFail("对不起，没有搜索到相关数据！");
                    } else {
                        mRootView.poiSearchFail("对不起，没有搜索到相关数据！");
                    }
                }
            } else {
                mRootView.poiSearchFail("对不起，没有搜索到相关数据！");
            }
        } else {
            mRootView.poiSearchFail("对不起，搜索失败，请重新搜索！");
            LogUtils.logError("地图POI失败：" + rCode);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Inject
    public TurnByTurnPresenter(TurnByTurnContract.View rootView) {
        super(rootView);
        searchHistoryPreferences = new PreferencesManager(SPName.SearchHistory);
        try {
            // An AMapException here leaves only the route search null; the history preferences
            // are created before it.
            mRouteSearch = new RouteSearch(ContextUtils.obtainContext());
            mRouteSearch.setRouteSearchListener(this);// 设置异步监听器
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int resultCode) {
        if (mRootView == null) return;
        mRootView.hideLoading();
        if (resultCode == 1000) {// 返回结果成功或者失败的响应码。1000为成功，其他为失败
            if (busRouteResult != null && busRouteResult.getPaths() != null) {// 回调的公交路径规划结果
                // Only queries built with mode 0 (searchType 2 or an unknown type) have their
                // paths reordered here; other modes keep the order the service returned.
                if (busRouteResult.getBusQuery().getMode() != 0) {
                    mRootView.searchRouteSuccess(busRouteResult);
                } else {
                    // 以下是排序的方法
                    Collections.sort(busRouteResult.getPaths(), new Comparator<BusPath>() {
                        @Override
                        public int compare(BusPath o1, BusPath o2) {
                            // Sorts by ascending duration: for durations 1800 and 1200 the
                            // difference 600 is positive, so the 1200 path comes first.
                            return (int) (o1.getDuration() - o2.getDuration());
                        }
                    });
                    mRootView.searchRouteSuccess(busRouteResult);
                }
            } else {
                mRootView.searchRouteFail("对不起，没有搜索到相关数据！");
            }
        } else if (resultCode == 1804) {
            mRootView.netWorkFail();
            LogUtils.logError("规划路线失败：" + resultCode);
        } else {
            mRootView.searchRouteFail("对不起，没有搜索到相关数据！");
            LogUtils.logDebug("规划路线失败：" + resultCode);
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    /**
     * 搜索结果加载更多
     */
    public void LoadMore() {
        if (query == null) return;
        if (poiSearch == null) return;
        if (poiResult == null) return;
        if (poiResult.getPageCount() - 1 > currentPage) {
            currentPage++;
            query.setPageNum(currentPage);// 设置查后一页
            poiSearch.searchPOIAsyn();
        } else {
            mRootView.showMessage("对不起，没有搜索到相关数据！");
        }
    }

    /**
     * 保存搜索地址数据
     *
     * @param poiItem
     */
    public void saveSearchHistory(PoiItem poiItem) {
        if (poiItems != null) {
            if (poiItems.size() > 0) {
                if (!poiItems.contains(poiItem)) {
                    poiItems.add(poiItem);
                    searchHistoryPreferences.put("SearchHistoryKey", poiItems);
                }
            } else {
                poiItems.add(poiItem);
                searchHistoryPreferences.put("SearchHistoryKey", poiItems);
            }
        } else {
            poiItems = new ArrayList<>();
            poiItems.add(poiItem);
            searchHistoryPreferences.put("SearchHistoryKey", poiItems);
        }
    }

    /**
     * 获取搜索地址数据
     */
    public void getSearchHistory() {
        poiItems.clear();
        Type type = new TypeToken<List<PoiItem>>() {
        }.getType();
        List<PoiItem> poiItemList = (List<PoiItem>) searchHistoryPreferences.getObject("SearchHistoryKey", type);
        if (poiItemList != null) {
            // Entries are stored in the order they were saved and kept that way; only the copy
            // passed to the view is reversed to show the newest first.
            poiItems.addAll(poiItemList);
        }
        if (poiItems != null && poiItems.size() > 0) {
            List<PoiItem> displayItems = new ArrayList<>(poiItems);
            Collections.reverse(displayItems);
            mRootView.poiSearchSuccess(displayItems, true);// POI搜索成功
        }
    }


    /**
     * 关键字搜索
     *
     * @param s
     */
    public void keywordSearch(String s) {
        if (!TextUtils.isEmpty(s)) {
            currentPage = 0;
            query = new PoiSearch.Query(s, "", CommonConstants.LOCATION_QUERY);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示城市区号或者城市名
            query.setCityLimit(true);// 设置是否只返回指定城市数据
            query.setPageSize(15);// 设置每页最多返回多少条poiitem
            query.setPageNum(currentPage);// 设置查询页码
            try {
                poiSearch = new PoiSearch(mApplication, query);
                poiSearch.setOnPoiSearchListener(this);// 设置数据返回的监听器
                poiSearch.searchPOIAsyn();// 开始搜索
            } catch (AMapException e) {
                e.printStackTrace();
                // The search object could not be created, so no callback will follow; the failure
                // is reported to the view here instead.
                mRootView.poiSearchFail("对不起，搜索失败，请重新搜索！");
            }
        }
    }

    /**
     * 规划路线搜索
     *
     * @param startPoint
     * @param endPoint
     */
    public void searchRouteResult(LatLonPoint startPoint, LatLonPoint endPoint, int searchType) {
        if (startPoint == null) return;
        if (endPoint == null) return;
        if (mRouteSearch == null) {
            if (mRootView != null) mRootView.searchRouteFail("对不起，搜索失败，请重新搜索！");
            return;
        }
        if (mRootView != null) {
            mRootView.showLoading();
        }
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        // 将搜索类型转换为公交查询模式
        int mode;
        // Maps searchType to the query mode: 0 to 4, 1 to 3, 2 to 0, 3 to 2, and any other value
        // to 0. Results for mode 0 are later sorted by duration in onBusRouteSearched.
        switch (searchType) {
            case 0:
                mode = 4;
                break;
            case 1:
                mode = 3;
                break;
            case 2:
                mode = 0;
                break;
            case 3:
                mode = 2;
                break;
            default:
                mode = 0;
                break;
        }

        // This local query holds the route query and is separate from the POI query field.
        RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, mode, CommonConstants.LOCATION_QUERY, 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式
        mRouteSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
    }

    /**
     * 删除搜索历史数据
     *
     * @param poiItem
     */
    public boolean deleteHistory(PoiItem poiItem) {
        if (poiItems == null || poiItems.size() <= 0 || poiItem == null) return false;
        if (poiItems.contains(poiItem)) {
            poiItems.remove(poiItem);
            searchHistoryPreferences.put("SearchHistoryKey", poiItems);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base presenter's cleanup.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
