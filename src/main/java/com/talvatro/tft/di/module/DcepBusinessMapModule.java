/*
 * Abstract Dagger module that binds DcepBusinessMapContract.Model to DcepBusinessMapModel, so
 * requests for the contract receive the concrete model Dagger builds.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DcepBusinessMapContract;
import com.talvatro.tft.mvp.model.DcepBusinessMapModel;

import dagger.Binds;

@dagger.Module
public abstract class DcepBusinessMapModule {

    @Binds
    public abstract DcepBusinessMapContract.Model bindDcepBusinessMapModel(DcepBusinessMapModel model);
}
