/*
 * Declares empty view and model contracts; neither adds members beyond IView and IModel.
 */
package com.talvatro.tft.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * <pre>
 *     desc   : 乘车码支付订单首页
 * </pre>
 */
public interface PaymentOrderContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
