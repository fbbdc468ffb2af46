/*
 * Dagger member injector for WaitActiveDiscountCardDetailActivity. It holds a presenter Provider
 * and, on each injection, sets the base activity's mPresenter to what that Provider returns.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.WaitActiveDiscountCardDetailPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitActiveDiscountCardDetailActivity_MembersInjector implements MembersInjector<WaitActiveDiscountCardDetailActivity> {
    private final Provider<WaitActiveDiscountCardDetailPresenter> mPresenterProvider;

    public WaitActiveDiscountCardDetailActivity_MembersInjector(Provider<WaitActiveDiscountCardDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WaitActiveDiscountCardDetailActivity> create(Provider<WaitActiveDiscountCardDetailPresenter> mPresenterProvider) {
        return new WaitActiveDiscountCardDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WaitActiveDiscountCardDetailActivity instance) {
      // Calls the provider on every injection, so the Provider's scope decides whether the
      // presenter is shared.
      BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
