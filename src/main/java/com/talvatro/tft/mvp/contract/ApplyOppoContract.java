/*
 * Model and view declare no methods beyond the IModel and IView bases.
 */
package com.talvatro.tft.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ApplyOppoContract {
    interface Model extends IModel {

    }

    interface View extends IView {

    }
}
