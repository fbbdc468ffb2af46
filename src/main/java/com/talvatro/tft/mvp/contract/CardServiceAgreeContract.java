/*
 * Declares an empty view and model pair, using a class holding public interfaces.
 */
package com.talvatro.tft.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public class CardServiceAgreeContract {

    public interface View extends IView {

    }

    //entity 用来承载数据
    public interface Model extends IModel {

    }
}
