/*
 * Binds MyWaitActiveDiscountCardListContract.Model to MyWaitActiveDiscountCardListModel through
 * @Binds. Being abstract, this module needs no instance, and it declares no scope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MyWaitActiveDiscountCardListContract;
import com.talvatro.tft.mvp.model.MyWaitActiveDiscountCardListModel;

import dagger.Binds;

@dagger.Module
public abstract class MyWaitActiveDiscountCardListModule {

    @Binds
    public abstract MyWaitActiveDiscountCardListContract.Model bindMyWaitActiveDiscountCardListModel(MyWaitActiveDiscountCardListModel model);
}
