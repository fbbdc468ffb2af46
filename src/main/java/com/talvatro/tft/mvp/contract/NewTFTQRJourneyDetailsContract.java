package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.QrBusRoutingData;
import com.talvatro.tft.mvp.model.entity.QrMetroRoutingData;
import com.talvatro.tft.mvp.model.entity.RailwayRoutingDetail;
import com.talvatro.tft.mvp.model.entity.ShareInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.DealUnfinishOrderParams;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 新版行程详情
 *
 */

public interface NewTFTQRJourneyDetailsContract {
    /**
     * Also extends the ad contract, so this model and view carry the ad calls as well.
     */
    interface Model extends IModel, AdContract.Model {
        Observable<BaseJson> dealUnfinishOrder(DealUnfinishOrderParams params);

        /**
         * 获取某行程
         *
         * @param transNo
         */
        Observable<BaseJson<JsonElement>> getTftQrTripInfo(String transNo);

        //铁路行程详情
        Observable<BaseJson<RailwayRoutingDetail>> getRailwayRoutingDetail(String transNo);

        /**
         * 行程分享
         *
         * @return
         */
        Observable<BaseJson<ShareInfo>> shareJourney();

        /**
         * 确认行程时，检查是否汇聚行程
         *
         * @return 如果可以汇聚，那么无结果；如果不可汇聚，返回不可汇聚提示
         */
        Observable<BaseJson<Object>> tripSupplementPreCheck();
    }

    interface View extends IView, AdContract.View {
        void onNoInternet();

        void onServerError();

        /**
         * Has its own message, separate from the no-network and server-error callbacks.
         */
        void showDcepNeedResign(String msg);

        void showMetroInfo(QrMetroRoutingData metroInfo);

        void showBusInfo(QrBusRoutingData busInfo);

        void showRailwayInfo(RailwayRoutingDetail railwayInfo);

        /**
         * Gets the non-mergeable message from tripSupplementPreCheck; the passed callback below is
         * for an empty result.
         */
        void onPreCheckTripSupplementWarning(String s);

        void onPreCheckTripSupplementPassed();

        /**
         * Share info is delivered on success only; no failure callback is declared.
         */
        void getShareInfoSuccess(ShareInfo shareInfo);
    }
}
