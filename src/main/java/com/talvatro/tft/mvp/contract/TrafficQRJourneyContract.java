/*
 * Defines a QR journey list split into bus and metro records. Each kind is fetched page by page
 * through its own Model call with page and rows arguments. The View gets the raw QRJourneyData
 * with a bus flag, a parsed list for each kind, a failure callback with a flag and message, and
 * list status callbacks from RecyclerViewUtil.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.mvp.model.entity.QRJourneyData;
import com.talvatro.tft.mvp.model.entity.QrBusRoutingData;
import com.talvatro.tft.mvp.model.entity.QrMetroRoutingData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface TrafficQRJourneyContract {

    interface View extends IView, RecyclerViewUtil.OnRecyclerViewStatusListener {

        void getQRJourneySuccess(boolean isBus,QRJourneyData orderSummary);

        /**
         * 解析公交数据
         * @param data
         */
        void onParsingBusAdapterData(List<QrBusRoutingData> data);

        /**
         * 解析地铁数据
         * @param data
         */
        void onParsingMetroAdapterData(List<QrMetroRoutingData> data);

        /**
         * 解析数据失败
         */
        void onParsingAdapterDataFail(int flag,String errMsg);

        /**
         * Bus and metro each keep their own done-title flag, and each is queried separately.
         */
        boolean isMetroAddedDoneTitle();
        boolean isBusAddedDoneTitle();
    }

    interface Model extends IModel {

        Observable<BaseJson<QRJourneyData<QrBusRoutingData>>> getQRJourneyBusData(int page,int rows);

        Observable<BaseJson<QRJourneyData<QrMetroRoutingData>>> getQRJourneyMetroData(int page,int rows);


    }
}
