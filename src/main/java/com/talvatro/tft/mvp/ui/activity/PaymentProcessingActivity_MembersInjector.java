/*
 * Supplies a PaymentProcessingActivity's presenter by taking one from the provider and assigning
 * it through the base activity's presenter injector. create wraps the constructor as a static
 * factory.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.PaymentProcessingPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentProcessingActivity_MembersInjector implements MembersInjector<PaymentProcessingActivity> {
    /**
     * Read on each injection, so repeated injections receive whatever the provider returns each
     * time.
     */
    private final Provider<PaymentProcessingPresenter> mPresenterProvider;

    public PaymentProcessingActivity_MembersInjector(Provider<PaymentProcessingPresenter> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }

    public static MembersInjector<PaymentProcessingActivity> create(Provider<PaymentProcessingPresenter> presenterProvider) {
        return new PaymentProcessingActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PaymentProcessingActivity instance) {
        // Each call takes a fresh get() from the provider.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
