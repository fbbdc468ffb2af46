/*
 * Binds the SwitchVersion contract Model to the concrete SwitchVersionModel, so requests for the
 * interface receive that class directly.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.SwitchVersionContract;
import com.talvatro.tft.mvp.model.SwitchVersionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SwitchVersionModule {

    @Binds
    public abstract SwitchVersionContract.Model
    bindSwitchVersionModel(SwitchVersionModel model);

}
