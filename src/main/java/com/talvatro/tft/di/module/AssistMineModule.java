/*
 * Maps AssistMineContract.Model to AssistMineModel, so any component using this module injects
 * that class for the interface.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AssistMineContract;
import com.talvatro.tft.mvp.model.AssistMineModel;

import dagger.Binds;

@dagger.Module
public abstract class AssistMineModule {

    @Binds
    public abstract AssistMineContract.Model bindAssistMineModel(AssistMineModel assistMineModel);
}
