/*
 * Binds QrcodeScanCompletedContract.Model to QrcodeScanCompletedModel, so consumers asking for the
 * interface get the instance Dagger supplies for that class.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.QrcodeScanCompletedContract;
import com.talvatro.tft.mvp.model.QrcodeScanCompletedModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QrcodeScanCompletedModule {

    @Binds
    public abstract QrcodeScanCompletedContract.Model bindQrcodeScanCompletedModel(QrcodeScanCompletedModel model);
}
