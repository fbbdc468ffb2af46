package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MyDealingParkDetailContract {

    interface Model extends IModel {
        Observable<BaseJson<Dealing>> requestRefundDetail(String transNo, int transType);

        /**
         * Same orderPay signature as in MyCarContract: several order ids and one pay channel id.
         */
        Observable<BaseJson> orderPay(List<String> orderIds, String payChlId);
    }

    interface View extends IView {
        void setData(Dealing dealing);

        /**
         * No connection and server errors get separate callbacks, so the view can show a different
         * state for each.
         */
        void onNoInternet();

        void onServerError();

        void showPayOrderSuccess(String tfOrderId);

        void showPayOrderFailed(BaseJson result);
    }
}
