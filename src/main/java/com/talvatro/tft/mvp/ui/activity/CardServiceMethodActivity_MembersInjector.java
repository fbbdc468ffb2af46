/*
 * Lets Dagger inject the presenter into CardServiceMethodActivity. injectMembers passes the
 * presenter provider on to the shared base-activity injector, which fills mPresenter. create is
 * the factory that builds an instance from that provider.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.CardServiceMethodPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CardServiceMethodActivity_MembersInjector implements MembersInjector<CardServiceMethodActivity> {
    private final Provider<CardServiceMethodPresenter> mPresenterProvider;

    public CardServiceMethodActivity_MembersInjector(Provider<CardServiceMethodPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(CardServiceMethodActivity instance) {
        // The presenter field is declared in the base activity, so the base injector performs the
        // assignment.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    public static MembersInjector<CardServiceMethodActivity> create(Provider<CardServiceMethodPresenter> mPresenterProvider) {
        return new CardServiceMethodActivity_MembersInjector(mPresenterProvider);
    }
}
