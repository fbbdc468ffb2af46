/*
 * Binds PaymentDeductionOrderModel as the implementation Dagger supplies for
 * PaymentDeductionOrderContract.Model requests.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PaymentDeductionOrderContract;
import com.talvatro.tft.mvp.model.PaymentDeductionOrderModel;

import dagger.Binds;

@dagger.Module
public abstract class PaymentDeductionOrderModule{

    @Binds
    public abstract PaymentDeductionOrderContract.Model bindPaymentDeductionOrderModel(PaymentDeductionOrderModel model);
}
