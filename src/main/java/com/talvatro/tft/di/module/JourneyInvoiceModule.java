/*
 * Satisfies requests for the journey invoice Model contract with the injected JourneyInvoiceModel.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.JourneyInvoiceContract;
import com.talvatro.tft.mvp.model.JourneyInvoiceModel;

import dagger.Binds;

@dagger.Module
public abstract class JourneyInvoiceModule {

    @Binds
    public abstract JourneyInvoiceContract.Model bindJourneyInvoiceModel(JourneyInvoiceModel model);

}
