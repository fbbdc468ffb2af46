/*
 * Points the real-name-auth contract Model at the concrete ToRealNameAuthModel for Dagger
 * injection.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ToRealNameAuthContract;
import com.talvatro.tft.mvp.model.ToRealNameAuthModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ToRealNameAuthModule {
    @Binds
    public abstract ToRealNameAuthContract.Model bindToRealNameAuthModel(ToRealNameAuthModel model);
}
