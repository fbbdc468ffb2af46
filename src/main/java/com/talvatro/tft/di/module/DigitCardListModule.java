package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DigitCardListContract;
import com.talvatro.tft.mvp.model.DigitCardListModel;

import dagger.Binds;

/**
 * ================================================
 * 数字卡-卡管理列表
 * <p>
 */

@dagger.Module
public abstract class DigitCardListModule {

    /**
     * Maps DigitCardListContract.Model to DigitCardListModel. Dagger must be able to build
     * DigitCardListModel.
     */
    @Binds
    public abstract DigitCardListContract.Model bindDigitCardModel(DigitCardListModel digitCardModel);
}
