/*
 * Maps the invoice success Model contract onto IssueInvoiceSuccessModel and includes all of
 * AdModule's bindings.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.IssueInvoiceSuccessContract;
import com.talvatro.tft.mvp.model.IssueInvoiceSuccessModel;

import dagger.Binds;

@dagger.Module(includes = AdModule.class)
public abstract class IssueInvoiceSuccessModule {
    @Binds
    public abstract IssueInvoiceSuccessContract.Model bindIssueInvoiceSuccessModel(IssueInvoiceSuccessModel model);
}
