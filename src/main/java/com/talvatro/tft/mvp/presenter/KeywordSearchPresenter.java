/*
 * Runs AMap keyword searches for places and keeps the user's picked places as a search history in
 * preferences. keywordSearch builds a new query, resets to the first page and starts an async
 * search with this presenter as listener. onPoiSearched passes results to the view only when they
 * belong to the current query. LoadMore reuses that query and search object to fetch the next
 * page, so it depends on an earlier keywordSearch result. The history list is held in memory and
 * written back whole under "SearchHistoryKey" after every change. getSearchHistory reloads it and
 * shows the newest entries first. Set addresses are stored separately under keys chosen by the
 * caller.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.talvatro.tft.app.constants.CommonConstants;
import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.app.utils.PreferencesManager;
import com.talvatro.tft.mvp.contract.KeywordSearchContract;
import com.talvatro.tft.mvp.model.entity.AddressBaseInfo;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dranomex.commonsdk.utils.LogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 基于关键字的查询
 */
@ActivityScope
public class KeywordSearchPresenter extends BasePresenter<KeywordSearchContract.Model, KeywordSearchContract.View> implements PoiSearch.OnPoiSearchListener {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;

    /**
     * In-memory search history, oldest entry first. It is unrelated to search results, and the
     * local list of the same name in onPoiSearched shadows it.
     */
    private List<PoiItem> poiItems = new ArrayList<>();

    /**
     * 用于记录搜索历史
     */
    private PreferencesManager searchHistoryPreferences;

    /**
     * 用于记录设置的地址
     */
    private PreferencesManager addressPreferences;

    private PoiSearch.Query query;// Poi查询条件类
    private PoiResult poiResult; // poi返回的结果
    /**
     * Kept after keywordSearch so LoadMore can run the next page on the same object and query.
     */
    private PoiSearch poiSearch;
    /**
     * Zero-based page index for the current query. It is reset to 0 for each new keyword.
     */
    private int currentPage = 0;// 当前页面

    /**
     * The two preference stores are created here, but mApplication is only injected after the
     * constructor, so searching must wait until injection is done.
     */
    @Inject
    public KeywordSearchPresenter(KeywordSearchContract.View rootView) {
        super(rootView);
        searchHistoryPreferences = new PreferencesManager(SPName.SearchHistory);
        addressPreferences = new PreferencesManager(SPName.AddressPreferences);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * POI查询回调接口
     */
    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // Results that arrive after the view is gone are dropped.
        if (null == mRootView) {
            return;
        }

        // Only code 1000 leads to result handling. Any other code shows a failure message and logs
        // the code.
        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // A result from an older query is ignored silently. LoadMore keeps the same query
                // object, so its later pages pass this check.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    List<SuggestionCity> suggestionCities = poiResult
                            .getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息

                    if (poiItems != null && poiItems.size() > 0) {
                        // The false flag marks these as live search results. getSearchHistory
                        // passes true for history entries.
                        mRootView.poiSearchSuccess(poiItems, false);
                    } else if (suggestionCities != null && suggestionCities.size() > 0) {
                        mRootView.showMessage("对不起，没有搜索到相关数据！");
                    } else {
                        mRootView.showMessage("对不起，没有搜索到相关数据！");
                    }
                }
            } else {
                mRootView.showMessage("对不起，没有搜索到相关数据！");
            }
        } else {
            mRootView.showMessage("对不起，搜索失败，请重新搜索！");
            LogUtils.logError("地图POI失败：" + rcode);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int i) {

    }

    /**
     * 搜索关键字地点（真正的开始地点搜索）
     */
    public void keywordSearch(String keyword) {
        // A null or empty keyword is ignored, and the previous query stays active for LoadMore.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        this.currentPage = 0; // 此处在重置
        // The type argument is empty. The city comes from CommonConstants.LOCATION_QUERY, and the
        // next line limits results to that city.
        query = new PoiSearch.Query(keyword, "", CommonConstants.LOCATION_QUERY);
        query.setCityLimit(true); // 设置搜索只在某个区域之内进行
        query.setPageSize(15);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查第一页

        try {
            poiSearch = new PoiSearch(mApplication, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            // 搜索的错误异常处理
            e.printStackTrace();
            mRootView.showMessage("对不起，搜索失败，请重新搜索！");
        }
    }

    /**
     * 搜索加载更多
     */
    public void LoadMore() {
        // Nothing happens until a first result for the current query has arrived, because
        // poiResult is null before that. For example, with 3 pages and currentPage 1, the check 3
        // - 1 > 1 passes and page 2 is requested. At currentPage 2 the check fails and the no-data
        // message is shown.
        if (query != null && poiSearch != null && poiResult != null) {
            if (poiResult.getPageCount() - 1 > currentPage) {
                currentPage++;
                query.setPageNum(currentPage);// 设置查后一页
                poiSearch.searchPOIAsyn();
            } else {
                mRootView.showMessage("对不起，没有搜索到相关数据！");
            }
        }
    }

    /**
     * 保存搜索历史
     */
    public void saveSearchHistory(PoiItem PoiItem) {
        // New places are appended at the end, and a place already in the list (by equals) is not
        // added again. Each branch writes the whole list back under the same key.
        if (poiItems != null) {
            if (poiItems.size() > 0) {
                if (!poiItems.contains(PoiItem)) {
                    poiItems.add(PoiItem);
                    searchHistoryPreferences.put("SearchHistoryKey", poiItems);
                }
            } else {// 处理空集合的情况
                poiItems.add(PoiItem);
                searchHistoryPreferences.put("SearchHistoryKey", poiItems);
            }
        } else { // 处理一次都没有创建的情况
            poiItems = new ArrayList<PoiItem>();
            poiItems.add(PoiItem);
            searchHistoryPreferences.put("SearchHistoryKey", poiItems);
        }
    }

    /**
     * 删除指定的历史记录
     */
    public boolean deleteHistory(PoiItem poiItem) {
        // Returns true only when the item was present, removed and the list written back. A null
        // item, an empty list or an absent item returns false and stores nothing.
        if (poiItems != null && poiItems.size() > 0 && poiItem != null) {
            if (poiItems.contains(poiItem)) {
                poiItems.remove(poiItem);
                searchHistoryPreferences.put("SearchHistoryKey", poiItems);
                return true;
            }
            return false;
        }
        return false;
    }

    /*
     * 取出搜索历史数据
     */
    public void getSearchHistory() {
        // The in-memory list is replaced with the stored one. saveSearchHistory and deleteHistory
        // write this list back, so loading first lets them work on the stored history instead of
        // only this session's entries.
        poiItems.clear();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson can rebuild
        // List<PoiItem> rather than a raw list.
        Type poiItemType = new TypeToken<List<PoiItem>>() {
        }.getType();
        List<PoiItem> tempItems = (List<PoiItem>) searchHistoryPreferences.getObject("SearchHistoryKey", poiItemType);
        if (tempItems != null) {
            poiItems.addAll(tempItems);
        }

        // An empty history is never sent to the view.
        if (poiItems != null && poiItems.size() > 0) {
            // The copy is reversed so the newest entry shows first, while poiItems keeps its
            // oldest-first order for later appends.
            List<PoiItem> displayItems = new ArrayList<>(poiItems);
            Collections.reverse(displayItems);
            mRootView.poiSearchSuccess(displayItems, true);
        }
    }


    /**
     * 保存设置地址
     */
    public void saveSettingAddress(String spkey, AddressBaseInfo addressBaseInfo) {
        // An empty key or a null address only logs an error, and nothing is stored.
        if (!TextUtils.isEmpty(spkey)) {
            if (addressBaseInfo != null) {
                addressPreferences.put(spkey, addressBaseInfo);
            } else {
                LogUtils.logError("PoiItem is null");
            }
        } else {
            LogUtils.logError("spkey is null");
        }
    }
}
