/*
 * Declares empty view and model contracts that add nothing beyond IView and IModel.
 */
package com.talvatro.tft.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PayCostContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
