package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DigitCardDetailContract;
import com.talvatro.tft.mvp.model.DigitCardDetailModel;

import dagger.Binds;

/**
 * ================================================
 * 数字卡-详情
 * <p>
 */

@dagger.Module
public abstract class DigitCardDetailModule {

    /**
     * Maps DigitCardDetailContract.Model to DigitCardDetailModel. Dagger must be able to build the
     * parameter type.
     */
    @Binds
    public abstract DigitCardDetailContract.Model bindDigitCardDetailModel(DigitCardDetailModel digitCardDetailModel);
}
