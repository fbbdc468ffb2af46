/*
 * Declares the time-based student recharge contract with ad support. The model queries an order,
 * the cost for a recharge type, and the student's remaining times by phone and school, and the
 * view gets each result.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.CardCountInfo;
import com.talvatro.tft.mvp.model.entity.QueryOrderResp;
import com.talvatro.tft.mvp.model.entity.StuRemainingTimesData;
import com.talvatro.tft.mvp.model.entity.TimeCostInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StudentTimeRechargeContract {
    interface Model extends IModel, AdContract.Model {
        /**
         * Unlike the monthly queryOrder, takes a count rather than a month count, and adds student
         * start and end times and a school id.
         */
        Observable<BaseJson<QueryOrderResp>> queryOrder(int type, String serviceId, int count, int cardType,
                                                        String rechargeDate, String endDate, List<CardCountInfo> listCountRates,
                                                        List<CardCountInfo> listViolCount, String phone, String stuStartTime, String stuEndTime, String schoolId);

        Observable<BaseJson<TimeCostInfo>> queryTimeCost(int type);

        Observable<BaseJson<StuRemainingTimesData>> queryStuRemainingTimes(String phone, String schoolId);
    }

    interface View extends IView {
        void queryOrderSuccess(QueryOrderResp bean);

        void onQueryTimeCountCostSuccess(TimeCostInfo info);

        void onQueryStuRemainingTimesSuccess(StuRemainingTimesData info);

        /**
         * Takes a list, while queryStuRemainingTimes emits a single StuRemainingTimesData.
         */
        void onQueryStuRemainingTimesAllSuccess(List<StuRemainingTimesData> list);
    }
}
