/*
 * Fills in a PaymentOrderActivity's presenter by asking the provider for one and handing it to the
 * base activity's presenter injector. create is a static factory that is the same as calling the
 * constructor.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.PaymentOrderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentOrderActivity_MembersInjector implements MembersInjector<PaymentOrderActivity> {
    /**
     * Queried on every injectMembers call, not at construction, so whether presenters are shared
     * depends on the provider's scope.
     */
    private final Provider<PaymentOrderPresenter> mPresenterProvider;

    public PaymentOrderActivity_MembersInjector(Provider<PaymentOrderPresenter> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }

    public static MembersInjector<PaymentOrderActivity> create(Provider<PaymentOrderPresenter> presenterProvider) {
        return new PaymentOrderActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PaymentOrderActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
