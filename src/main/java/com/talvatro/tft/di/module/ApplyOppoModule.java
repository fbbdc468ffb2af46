/*
 * Binds ApplyOppoModel as the Oppo contract's model through an abstract @Binds method; no view and
 * no scope are supplied.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ApplyOppoContract;
import com.talvatro.tft.mvp.model.ApplyOppoModel;

import dagger.Binds;

@dagger.Module
public abstract class ApplyOppoModule {

    @Binds
    public abstract ApplyOppoContract.Model bindApplyOppoModel(ApplyOppoModel model);

}
