/*
 * Supplies the presenter to an EInvoiceAgreementActivity. The provider is stored at creation and
 * asked for a presenter on each injectMembers call. The result is stored through the base
 * activity's injector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.EInvoiceAgreementPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Describe: 协议同意
 */

public final class EInvoiceAgreementActivity_MembersInjector implements MembersInjector<EInvoiceAgreementActivity> {
    private final Provider<EInvoiceAgreementPresenter> mPresenterProvider;

    public EInvoiceAgreementActivity_MembersInjector(Provider<EInvoiceAgreementPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EInvoiceAgreementActivity> create(Provider<EInvoiceAgreementPresenter> mPresenterProvider) {
        return new EInvoiceAgreementActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EInvoiceAgreementActivity instance) {
        // The provider may hand out a new presenter on each call, so injecting the same activity
        // twice can replace its presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
