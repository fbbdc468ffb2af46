/*
 * Declares a contract whose Model fetches three things, each as an RxJava Observable in BaseJson:
 * local news, a map of RouteActionConfigItem keyed by string for a list of requested keys, and a
 * function list. The View receives a URL to open, the function list and a news response.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.IConvenienceNewsResp;
import com.talvatro.tft.mvp.model.entity.LocalNews;
import com.talvatro.tft.mvp.model.entity.RouteActionConfigItem;
import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ConvenienceServicesFragmentContract {

    interface View extends IView {

        void onJumpUrl(String url);

        void onQueryFunctionsSuccess(List<WhiteListInfo> newDataList);
        
        /**
         * Takes an IConvenienceNewsResp, not the List<LocalNews> the Model returns, so the Model's
         * result must be adapted to that type before it reaches the View.
         */
        void onQueryNewsSuccess(IConvenienceNewsResp localNewsList);

    }

    interface Model extends IModel {

        Observable<BaseJson<List<LocalNews>>> getLocalNews();

        Observable<BaseJson<HashMap<String,RouteActionConfigItem>>> fetchRouteList(List<String> keys);

        Observable<BaseJson<List<WhiteListInfo>>> getFunctionList();

    }
}
