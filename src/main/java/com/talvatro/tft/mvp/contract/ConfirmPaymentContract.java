/*
 * Declares View and Model marker interfaces that add no members to the base MVP interfaces.
 */
package com.talvatro.tft.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ConfirmPaymentContract {
    interface View extends IView {

    }

    interface Model extends IModel {
    }
}
