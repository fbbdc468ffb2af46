/*
 * Lets Dagger inject the presenter into CardServiceAgreeActivity. injectMembers passes the
 * presenter provider on to the shared base-activity injector, which fills mPresenter. create is
 * the factory that builds an instance from that provider.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.CardServiceAgreePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CardServiceAgreeActivity_MembersInjector implements MembersInjector<CardServiceAgreeActivity> {
    private final Provider<CardServiceAgreePresenter> mPresenterProvider;

    public CardServiceAgreeActivity_MembersInjector(Provider<CardServiceAgreePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(CardServiceAgreeActivity instance) {
        // The presenter field is declared in the base activity, so the base injector performs the
        // assignment.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    public static MembersInjector<CardServiceAgreeActivity> create(Provider<CardServiceAgreePresenter> mPresenterProvider) {
        return new CardServiceAgreeActivity_MembersInjector(mPresenterProvider);
    }
}
