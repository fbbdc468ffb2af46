/*
 * Makes Dagger inject BaseWebModel wherever BaseWebContract.Model is required by a component using
 * this module.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.BaseWebContract;
import com.talvatro.tft.mvp.model.BaseWebModel;

import dagger.Binds;

@dagger.Module
public abstract class BaseWebModule {

    @Binds
    public abstract BaseWebContract.Model bindBaseWebModel(BaseWebModel baseWebModel);
}
