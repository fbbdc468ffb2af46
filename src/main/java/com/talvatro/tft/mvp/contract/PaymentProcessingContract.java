/*
 * Declares empty view and model contracts; neither adds members beyond IView and IModel.
 */
package com.talvatro.tft.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * <pre>
 *     desc   : 订单支付中页面
 * </pre>
 */
public interface PaymentProcessingContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
