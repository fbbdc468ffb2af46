/*
 * Defines a verify code screen whose View starts a countdown or shows an error code; its Model has
 * no calls.
 */
package com.talvatro.tft.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface UnionPayVerifyCodeContract {

    interface View extends IView {

        void startCount();

        void getUnionPayVCFail(String errCode);
    }

    interface Model extends IModel {

    }
}
