/*
 * Phone top-up: the model fetches the rechargeable amounts, creates an order from
 * PhoneRechargeOrderParams and pays it with PayPhoneRechargeOrderParams, each as a BaseJson
 * observable. The view receives the amount list, an order result as a session code or failure
 * message, and the payment result.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.PayPhoneRechargeResponse;
import com.talvatro.tft.mvp.model.entity.PhoneRechargeBean;
import com.talvatro.tft.mvp.model.entity.PhoneRechargeOrderResponse;
import com.talvatro.tft.mvp.model.entity.Qcellcore;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.PayPhoneRechargeOrderParams;
import com.talvatro.tft.mvp.model.pojo.request.PhoneRechargeOrderParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc   : 手机充值
 * </pre>
 */
public interface PhoneRechargeContract {
    interface View extends IView {
        /**
         * Receives the result of getQcellcore, which is marked deprecated.
         */
        void getQcellcoreSuccess(Qcellcore qcellcore);

        /**
         * Takes a session code string rather than the PhoneRechargeOrderResponse that
         * getPhoneRechargeOrder returns, so the code is taken out of the response first.
         */
        void getOrderSuccess(String sessionCode);

        void getOrderFailed(String msg);

        void getPhoneRechargeInfosSuccess(List<PhoneRechargeBean> records);

        void paySuccess(PayPhoneRechargeResponse data);

        /**
         * Failure gets the whole BaseJson, while paySuccess gets the unwrapped
         * PayPhoneRechargeResponse.
         */
        void payFailed(BaseJson<PayPhoneRechargeResponse> data);
    }

    interface Model extends IModel {
        /**
         * 根据手机号码获取 qcellcore id
         *
         * @return Observable
         */
        @Deprecated
        Observable<BaseJson<Qcellcore>> getQcellcore(String requestId);

        /**
         * 获取可以充值的金额列表
         *
         * @return Observable
         */
        Observable<BaseJson<List<PhoneRechargeBean>>> getRechargeAmountList();

        Observable<BaseJson<PhoneRechargeOrderResponse>> getPhoneRechargeOrder(PhoneRechargeOrderParams phoneRechargeOrderParams);

        Observable<BaseJson<PayPhoneRechargeResponse>> payPhoneRecharge(PayPhoneRechargeOrderParams payPhoneRechargeOrderParams);
    }
}
