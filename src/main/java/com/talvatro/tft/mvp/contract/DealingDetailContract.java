/*
 * Declares a dealing-detail contract. The Model fetches a Dealing by source type and an int flag,
 * a TradeDesc by order number and trade time, and audit-period data from QueryAuditPeriodParams.
 * The View gets paired success and failure callbacks, a no-internet callback and the audit result.
 */
package com.talvatro.tft.mvp.contract;

import androidx.annotation.Nullable;

import com.talvatro.tft.mvp.model.AuditPeriodData;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.entity.TradeDesc;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.QueryAuditPeriodParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface DealingDetailContract {
    interface View extends IView {

        void onNoInternet();

        void getDealingFailed(String message);

        void getDealingSuccess(Dealing dealing);

        /**
         * Receives a plain String, not the TradeDesc the Model returns.
         */
        void getDealingDescSuccess(String desc);

        void getDealingDescFailed(String message);


        /**
         * The result is marked Nullable, so implementations must handle a null audit period.
         */
        void onQueryAuditPeriodSuccess(@Nullable AuditPeriodData result);
    }

    interface Model extends IModel {
        Observable<BaseJson<Dealing>> getDealingDetail(String sourceType, int isTaxiReal);

        Observable<BaseJson<TradeDesc>> getTradeDesc(String orderNo, String tradeTime);

        Observable<BaseJson<AuditPeriodData>> queryAuditPeriod(QueryAuditPeriodParams params);

    }
}
