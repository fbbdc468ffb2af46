/*
 * Dagger module that binds WealthContract.Model to WealthModel for injection.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.WealthContract;
import com.talvatro.tft.mvp.model.WealthModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WealthModule {

    @Binds
    public abstract WealthContract.Model bindWealthModel(WealthModel model);
}
