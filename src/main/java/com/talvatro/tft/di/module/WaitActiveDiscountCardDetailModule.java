/*
 * Dagger module that binds WaitActiveDiscountCardDetailContract.Model to
 * WaitActiveDiscountCardDetailModel. A request for that Model is served by that class, with no
 * module instance needed.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.WaitActiveDiscountCardDetailContract;
import com.talvatro.tft.mvp.model.WaitActiveDiscountCardDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WaitActiveDiscountCardDetailModule {

    @Binds
    public abstract WaitActiveDiscountCardDetailContract.Model bindWaitActiveDiscountCardDetailActivityModel(WaitActiveDiscountCardDetailModel model);
}
