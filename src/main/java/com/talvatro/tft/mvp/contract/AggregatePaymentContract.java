/*
 * Both model calls take a map of request fields and return BaseResult Observables, one placing a
 * payment and one querying the payment list; the view opens a payment app with the PaymentResult
 * or shows the AggregatePayment list.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.AggregatePayment;
import com.talvatro.tft.mvp.model.entity.PaymentResult;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public class AggregatePaymentContract {

    public interface Model extends IModel {

        /**
         * The map holds request fields untyped, so the compiler checks neither key names nor value
         * types.
         */
        Observable<BaseResult<PaymentResult>> pay(Map<String, Object> map);

        Observable<BaseResult<AggregatePayment>> queryPaymentList(Map<String, Object> map);

    }

    public interface View extends IView {

        void openPayApp(PaymentResult aggregatePayment);

        void showPaymentList(AggregatePayment aggregatePayment);

    }

}
