package com.talvatro.tft.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Both interfaces are empty; this screen declares no model calls and no view callbacks.
 */
public interface MyLevelActivityContract {
    interface Model extends IModel {

    }

    interface View extends IView {

    }
}
