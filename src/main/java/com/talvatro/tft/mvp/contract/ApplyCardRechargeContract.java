/*
 * Combines this screen's recharge and payment calls with AdContract, so this model and view also
 * carry getAdData and showAdData. The model fetches the recharge amount list, fetches the
 * application cost for an int card type, and pays it with ApplyCardParams. The view gets each
 * result; only the amount list and the payment also have a failure callback with a message.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.ApplyCardCostResponse;
import com.talvatro.tft.mvp.model.entity.ApplyCardParams;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.model.entity.PhoneRechargeBean;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ApplyCardRechargeContract {
    /**
     * Extending AdContract.Model adds getAdData(String size) to this model.
     */
    interface Model extends IModel,AdContract.Model {

        /**
         * 获取手机申领可以充值的金额列表
         */
        Observable<BaseJson<List<PhoneRechargeBean>>> getRechargeAmountList();

        /**
         * 获取申请金额
         */
        Observable<BaseJson<ApplyCardCostResponse>> getApplyCardCost(int cardType);

        /**
         * Returns a PayApplyCardResponse, the same type that AddTftCardContract's applyCard
         * receives.
         */
        Observable<BaseJson<PayApplyCardResponse>> payApplyCardCost(ApplyCardParams params);
    }

    interface View extends IView,AdContract.View {

        /**
         * 获取手机申领充值金额列表成功
         */
        void getRechargeListSuccess(List<PhoneRechargeBean> list);

        /**
         * 获取手机申领充值金额列表失败
         */
        void getRechargeListFailed(String msg);

        /**
         * 获取申请费用
         */
        void getApplyCost(ApplyCardCostResponse response);

        void paySuccess(PayApplyCardResponse response);

        void payFailed(String msg);
    }
}
