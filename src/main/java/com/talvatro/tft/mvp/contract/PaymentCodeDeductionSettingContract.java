/*
 * Loads the ordered payment-method list, shows it for editing, and saves the list back, telling
 * the view when saving fails.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.PaymentMethod;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc   : 乘车码支付方式设置页面契约
 * </pre>
 */
public interface PaymentCodeDeductionSettingContract {
    interface View extends IView {
        void showPaymentMethodList(List<PaymentMethod> paymentMethodList);
        /**
         * Returns the same list type the model saves, so the view's current order can go straight
         * to savePaySort.
         */
        List<PaymentMethod> getPaymentMethodList();
        void showSavePaySortFailed();
    }

    interface Model extends IModel {
        Observable<BaseJson<List<PaymentMethod>>> getPaySort();
        Observable<BaseJson<Void>> savePaySort(List<PaymentMethod> paySort);
    }
}
