/*
 * Declares the contract for creating a student card recharge order. The model queries an order
 * from type, service, month count, card type, date range, count rate lists and phone, and the view
 * gets the QueryOrderResp.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.CardCountInfo;
import com.talvatro.tft.mvp.model.entity.QueryOrderResp;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StudentRechargePayActivityContract {

    interface Model extends IModel {
        Observable<BaseJson<QueryOrderResp>> queryOrder(int type, String serviceId, int monthCount, int cardType,
                                                        String rechargeDate, String endDate, List<CardCountInfo> listCountRates,
                                                        List<CardCountInfo> listViolCount, String phone);
    }

    interface View extends IView {
        void querySuccess(QueryOrderResp bean);
    }
}
