/*
 * Empty MVP contract: model and view add nothing beyond IModel and IView.
 */
package com.talvatro.tft.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SetTpIdCardVerifyContract {

    interface Model extends IModel {

    }

    interface View extends IView {

    }

}
