/*
 * Implements Dagger's MembersInjector for AggregatePaymentActivity. Each injectMembers call takes
 * a presenter from the stored Provider and stores it in the activity through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.AggregatePaymentPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AggregatePaymentActivity_MembersInjector implements MembersInjector<AggregatePaymentActivity> {
    private final Provider<AggregatePaymentPresenter> mPresenterProvider;

    public AggregatePaymentActivity_MembersInjector(Provider<AggregatePaymentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AggregatePaymentActivity> create(Provider<AggregatePaymentPresenter> mPresenterProvider) {
        return new AggregatePaymentActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AggregatePaymentActivity instance) {
        // get is called on every injection, so the provider decides whether the same presenter is
        // reused.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
