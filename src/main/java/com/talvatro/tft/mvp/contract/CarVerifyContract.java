/*
 * Declares an empty view and model pair adding nothing to IView or IModel.
 */
package com.talvatro.tft.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CarVerifyContract {

    interface View extends IView {
    }

    //entity 用来承载数据
    interface Model extends IModel {

    }
}
