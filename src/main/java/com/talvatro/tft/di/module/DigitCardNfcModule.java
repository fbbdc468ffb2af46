package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DigitCardNfcContract;
import com.talvatro.tft.mvp.model.DigitCardNfcModel;

import dagger.Binds;

/**
 * ================================================
 * 数字卡-NFC
 * <p>
 */

@dagger.Module
public abstract class DigitCardNfcModule {

    /**
     * Maps DigitCardNfcContract.Model to DigitCardNfcModel. Dagger must be able to build
     * DigitCardNfcModel.
     */
    @Binds
    public abstract DigitCardNfcContract.Model bindDigitCardNfcModel(DigitCardNfcModel digitCardNfcModel);
}
