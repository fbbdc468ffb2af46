/*
 * Injects CardServiceRechargeCountCheckFaceActivity's presenter by pulling one instance from the
 * provider and passing it to the base activity's injector, which owns the presenter field.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.CardServiceRechargeCountCheckFacePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardServiceRechargeCountCheckFaceActivity_MembersInjector implements MembersInjector<CardServiceRechargeCountCheckFaceActivity> {
    private final Provider<CardServiceRechargeCountCheckFacePresenter> mPresenterProvider;

    public CardServiceRechargeCountCheckFaceActivity_MembersInjector(Provider<CardServiceRechargeCountCheckFacePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Only wraps the provider; no presenter is created until injectMembers is called.
     */
    public static MembersInjector<CardServiceRechargeCountCheckFaceActivity> create(Provider<CardServiceRechargeCountCheckFacePresenter> mPresenterProvider) {
        return new CardServiceRechargeCountCheckFaceActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CardServiceRechargeCountCheckFaceActivity instance) {
      // Fetches from the provider on each call, so the provider's scope decides whether presenters
      // are shared.
      BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
