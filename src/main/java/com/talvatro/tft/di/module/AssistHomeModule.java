/*
 * Maps AssistHomeContract.Model to AssistHomeModel, so components installing this module inject
 * that class for the interface.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AssistHomeContract;
import com.talvatro.tft.mvp.model.AssistHomeModel;

import dagger.Binds;

@dagger.Module
public abstract class AssistHomeModule {

    @Binds
    public abstract AssistHomeContract.Model bindAssistHomeModel(AssistHomeModel assistHomeModel);
}
