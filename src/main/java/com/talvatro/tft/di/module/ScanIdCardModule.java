/*
 * Binds the concrete ID card scan model to its contract Model, for injection wherever that
 * interface is asked for.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ScanIdCardContract;
import com.talvatro.tft.mvp.model.ScanIdCardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ScanIdCardModule {

    @Binds
    public abstract ScanIdCardContract.Model bindScanIdCardFragmentModel(ScanIdCardModel model);

}
