/*
 * Injects MyDealingParkDetailActivity's presenter. create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and hands it to the base activity's helper, which
 * sets mPresenter. The detail fetch and the payment steps call that presenter, so injection must
 * come before initData.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.MyDealingParkDetailPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDealingParkDetailActivity_MembersInjector implements MembersInjector<MyDealingParkDetailActivity> {

    private final Provider<MyDealingParkDetailPresenter> mPresenterProvider;

    public MyDealingParkDetailActivity_MembersInjector(Provider<MyDealingParkDetailPresenter> mPresenterProvider) {
        super();
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyDealingParkDetailActivity> create(Provider<MyDealingParkDetailPresenter> mPresenterProvider) {
        return new MyDealingParkDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyDealingParkDetailActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
