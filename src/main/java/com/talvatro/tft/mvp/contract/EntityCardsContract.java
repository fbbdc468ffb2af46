/*
 * Declares an MVP contract for a physical cards screen. The Model also takes on the ad Model
 * contract and adds a lookup of route configurations by id. The View gets goods as banners and
 * URLs to open.
 */
package com.talvatro.tft.mvp.contract;

import androidx.annotation.NonNull;

import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.RouteActionConfigItem;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface EntityCardsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        /**
         * Marked NonNull, so an empty response must be passed as an empty list rather than null.
         */
        void onFetchGoodsSuccess(@NonNull List<AdBanner> goods);

        void onJumpUrl(String url);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel, AdContract.Model {
        /**
         * Emits a map from route id to its configuration, so the caller looks up each requested
         * id. Ids missing from the map have no entry.
         */
        Observable<BaseJson<HashMap<String, RouteActionConfigItem>>> fetchRouteList(List<String> routeIds);
    }
}
