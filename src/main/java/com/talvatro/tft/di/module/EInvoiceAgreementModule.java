package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.EInvoiceAgreementContract;
import com.talvatro.tft.mvp.model.EInvoiceAgreementModel;

import dagger.Binds;

/**
 * ================================================
 * 电子发票-协议
 * <p>
 */

@dagger.Module
public abstract class EInvoiceAgreementModule {

    /**
     * Maps the agreement contract to EInvoiceAgreementModel. Dagger must be able to build that
     * type.
     */
    @Binds
    public abstract EInvoiceAgreementContract.Model bindEInvoiceAgreementModel(EInvoiceAgreementModel EInvoiceAgreementModel);
}
