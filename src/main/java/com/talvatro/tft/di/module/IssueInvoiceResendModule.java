/*
 * Maps the invoice resend Model contract onto the injected IssueInvoiceResendModel, with no
 * provider body.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.IssueInvoiceResendContract;
import com.talvatro.tft.mvp.model.IssueInvoiceResendModel;

import dagger.Binds;

@dagger.Module
public abstract class IssueInvoiceResendModule {

    @Binds
    public abstract IssueInvoiceResendContract.Model bindIssueInvoiceResendModel(IssueInvoiceResendModel model);

}
