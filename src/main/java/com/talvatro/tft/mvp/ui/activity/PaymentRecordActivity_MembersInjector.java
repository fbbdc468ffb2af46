/*
 * Assigns a PaymentRecordActivity's presenter by taking one from the provider and passing it to
 * the base activity's presenter injector. create is a static factory that matches the constructor.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.PaymentRecordPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentRecordActivity_MembersInjector implements MembersInjector<PaymentRecordActivity> {
    /**
     * Queried on each injection, so sharing of presenters depends on the provider.
     */
    private final Provider<PaymentRecordPresenter> mPresenterProvider;

    public PaymentRecordActivity_MembersInjector(Provider<PaymentRecordPresenter> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }

    public static MembersInjector<PaymentRecordActivity> create(Provider<PaymentRecordPresenter> presenterProvider) {
        return new PaymentRecordActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PaymentRecordActivity instance) {
        // Each call fetches a presenter anew from the provider.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
