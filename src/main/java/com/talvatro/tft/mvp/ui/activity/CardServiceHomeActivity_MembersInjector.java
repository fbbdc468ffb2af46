/*
 * Lets Dagger inject the presenter into CardServiceHomeActivity. injectMembers passes the
 * presenter provider on to the shared base-activity injector, which fills mPresenter. create is
 * the factory that builds an instance from that provider.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.CardServiceHomePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CardServiceHomeActivity_MembersInjector implements MembersInjector<CardServiceHomeActivity> {
    private final Provider<CardServiceHomePresenter> mPresenterProvider;

    public CardServiceHomeActivity_MembersInjector(Provider<CardServiceHomePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(CardServiceHomeActivity instance) {
        // The presenter field is declared in the base activity, so the base injector performs the
        // assignment.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    public static MembersInjector<CardServiceHomeActivity> create(Provider<CardServiceHomePresenter> mPresenterProvider) {
        return new CardServiceHomeActivity_MembersInjector(mPresenterProvider);
    }
}
