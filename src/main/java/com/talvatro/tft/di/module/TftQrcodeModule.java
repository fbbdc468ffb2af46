/*
 * Binds the QR-code contract Model to TftQrcodeModel and includes AdModule, so its bindings join
 * the same graph.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TftQrcodeContract;
import com.talvatro.tft.mvp.model.TftQrcodeModel;

import dagger.Binds;
import dagger.Module;

@Module(includes = AdModule.class)
public abstract class TftQrcodeModule {

    @Binds
    public abstract TftQrcodeContract.Model
    bindTftQrcodeModel(TftQrcodeModel model);

}
