package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DigitCardBankListContract;
import com.talvatro.tft.mvp.model.DigitCardBankListModel;

import dagger.Binds;

/**
 * ================================================
 * 数字卡-银行列表
 * <p>
 */

@dagger.Module
public abstract class DigitCardBankListModule {

    /**
     * Maps DigitCardBankListContract.Model to DigitCardBankListModel. Dagger must be able to build
     * the parameter type.
     */
    @Binds
    public abstract DigitCardBankListContract.Model bindDigitCardBankListModel(DigitCardBankListModel digitCardBankListModel);
}
