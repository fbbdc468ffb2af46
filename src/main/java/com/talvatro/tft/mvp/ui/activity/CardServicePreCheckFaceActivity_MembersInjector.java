/*
 * Injects CardServicePreCheckFaceActivity's presenter by taking one instance from the provider and
 * handing it to the base activity's injector, which sets the presenter field that the base class
 * declares.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.CardServicePreCheckFacePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardServicePreCheckFaceActivity_MembersInjector implements MembersInjector<CardServicePreCheckFaceActivity> {
    private final Provider<CardServicePreCheckFacePresenter> mPresenterProvider;

    public CardServicePreCheckFaceActivity_MembersInjector(Provider<CardServicePreCheckFacePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Factory that only wraps the provider; nothing is fetched until injectMembers runs.
     */
    public static MembersInjector<CardServicePreCheckFaceActivity> create(Provider<CardServicePreCheckFacePresenter> mPresenterProvider) {
        return new CardServicePreCheckFaceActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CardServicePreCheckFaceActivity instance) {
      // Calls get() on every injection, so whether the activity receives a shared or a new
      // presenter depends on the provider's scope.
      BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
