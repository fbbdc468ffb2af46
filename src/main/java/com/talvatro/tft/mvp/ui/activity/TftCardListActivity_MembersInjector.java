/*
 * Injects the presenter into a TftCardListActivity: create wraps a Provider, and injectMembers
 * passes the activity and that provider to the base activity's presenter injector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.TftCardListPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TftCardListActivity_MembersInjector implements MembersInjector<TftCardListActivity> {

    private final Provider<TftCardListPresenter> mPresenterProvider;


    public TftCardListActivity_MembersInjector(Provider<TftCardListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TftCardListActivity> create(Provider<TftCardListPresenter> mPresenterProvider) {
        return new TftCardListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TftCardListActivity instance) {
        // The presenter field lives in the base activity, so setting it is delegated there.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
