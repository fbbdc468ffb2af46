/*
 * Empty Model and View markers that add nothing to IModel and IView.
 */
package com.talvatro.tft.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface InstitutionalChoiceContract {
    interface Model extends IModel {

    }

    interface View extends IView {

    }
}
