/*
 * Empty view and model for the pay-result screen; every member comes from IView, IModel and
 * AdContract.
 */
package com.talvatro.tft.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * <pre>
 *     desc   : 支付结果页面
 * </pre>
 */
public interface PaymentCodePayResultContract {
    interface View extends IView,AdContract.View {
    }

    interface Model extends IModel,AdContract.Model {
    }
}
