/*
 * Defines route and nearby-station callbacks built on the map SDK's BusRouteResult and PoiItem
 * types. Route search and station search each have their own success and failure callbacks, and
 * the Model declares no calls of its own.
 */
package com.talvatro.tft.mvp.contract;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.BusRouteResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface TurnByTurnContract {

    interface View extends IView {

        void searchRouteSuccess(BusRouteResult result);

        void searchRouteFail(String errCode);

        void netWorkFail();  //用于处理网络异常情况

        void poiSearchSuccess(List<PoiItem> pois, boolean poiEnd);//用于展示周边车站

        void poiSearchFail(String errCode);  //用于处理周边车站搜索失败情况
    }

    interface Model extends IModel {

    }
}
