/*
 * Tells Dagger to satisfy each request for ApplyXiaomiContract.Model with the ApplyXiaomiModel it
 * can already create.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ApplyXiaomiContract;
import com.talvatro.tft.mvp.model.ApplyXiaomiModel;

import dagger.Binds;

@dagger.Module
public abstract class ApplyXiaomiModule {

    @Binds
    public abstract ApplyXiaomiContract.Model bindApplyXiaomiModel(ApplyXiaomiModel applyXiaomiModel);
}
