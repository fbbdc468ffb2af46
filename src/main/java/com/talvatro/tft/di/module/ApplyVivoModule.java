/*
 * Binds ApplyVivoModel as the implementation Dagger supplies wherever ApplyVivoContract.Model is
 * requested.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ApplyVivoContract;
import com.talvatro.tft.mvp.model.ApplyVivoModel;

import dagger.Binds;

@dagger.Module
public abstract class ApplyVivoModule {

    @Binds
    public abstract ApplyVivoContract.Model bindApplyVivoModel(ApplyVivoModel applyVivoModel);
}
