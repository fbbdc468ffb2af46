/*
 * Pairs a View and a Model that add no members to the framework types.
 */
package com.talvatro.tft.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WaitActiveDiscountCardDetailContract {

    interface View extends IView {

    }

    interface Model extends IModel {


    }
}
