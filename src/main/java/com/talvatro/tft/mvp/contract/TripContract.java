/*
 * Defines a trip screen whose View, Model and Presenter add nothing beyond the ad members
 * inherited from AdContract.
 */
package com.talvatro.tft.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface TripContract {

    interface View extends IView, AdContract.View {


    }

    interface Model extends IModel, AdContract.Model {
    }

    interface Presenter extends AdContract.Presenter {

    }

}
