/*
 * Splash contract that reuses the ad contract and adds only an advert-failure view callback.
 */
package com.talvatro.tft.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SplashContract {
    interface View extends IView, AdContract.View {
        void getAdvertFail();
    }

    interface Model extends IModel, AdContract.Model {
    }
}
