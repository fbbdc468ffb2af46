/*
 * Injects MyDealingActivity's presenter. Each injectMembers call takes one presenter from the
 * provider given to create or the constructor, and the base activity's helper assigns it to
 * mPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.MyDealingPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDealingActivity_MembersInjector implements MembersInjector<MyDealingActivity> {

    private final Provider<MyDealingPresenter> mPresenterProvider;

    public MyDealingActivity_MembersInjector(Provider<MyDealingPresenter> mPresenterProvider) {
        super();
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyDealingActivity> create(Provider<MyDealingPresenter> mPresenterProvider) {
        return new MyDealingActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyDealingActivity instance) {
      // get() runs on every call; whether it gives a new instance depends on the provider's scope.
      BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
