/*
 * Dagger members injector for CardNumberRechargeActivity. create wraps a presenter provider, and
 * injectMembers hands the provider's presenter to the base activity's injector, which stores it as
 * mPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.CardNumberRechargePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardNumberRechargeActivity_MembersInjector implements MembersInjector<CardNumberRechargeActivity> {
    private final Provider<CardNumberRechargePresenter> mPresenterProvider;

    public CardNumberRechargeActivity_MembersInjector(Provider<CardNumberRechargePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CardNumberRechargeActivity> create(Provider<CardNumberRechargePresenter> mPresenterProvider) {
        return new CardNumberRechargeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CardNumberRechargeActivity instance) {
        // The presenter is fetched at each injection, so the provider's scope decides whether
        // instances are shared.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
