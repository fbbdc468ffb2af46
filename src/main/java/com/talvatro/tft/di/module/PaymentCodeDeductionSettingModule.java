/*
 * Binds PaymentCodeDeductionSettingModel as the implementation supplied for
 * PaymentCodeDeductionSettingContract.Model; no instance of this abstract module is needed.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PaymentCodeDeductionSettingContract;
import com.talvatro.tft.mvp.model.PaymentCodeDeductionSettingModel;

import dagger.Binds;

@dagger.Module
public abstract class PaymentCodeDeductionSettingModule{

    @Binds
    public abstract PaymentCodeDeductionSettingContract.Model bindPaymentCodeDeductionSettingModel(PaymentCodeDeductionSettingModel model);
}
