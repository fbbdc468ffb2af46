/*
 * Abstract Dagger module whose @Binds method makes DcepConfirmAmountModel the implementation
 * handed out for DcepConfirmAmountContract.Model.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DcepConfirmAmountContract;
import com.talvatro.tft.mvp.model.DcepConfirmAmountModel;

import dagger.Binds;

@dagger.Module
public abstract class DcepConfirmAmountModule {

    @Binds
    public abstract DcepConfirmAmountContract.Model bindDcepConfirmAmountModel(DcepConfirmAmountModel model);
}
