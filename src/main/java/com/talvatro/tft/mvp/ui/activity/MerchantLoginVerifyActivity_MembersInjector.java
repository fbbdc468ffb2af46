/*
 * Dagger members injector for MerchantLoginVerifyActivity. It keeps a presenter provider and, on
 * each injectMembers call, takes a presenter from it and hands it to BaseActivity's injector,
 * which stores it as the activity's presenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.MerchantLoginVerifyPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantLoginVerifyActivity_MembersInjector implements MembersInjector<MerchantLoginVerifyActivity> {
    /**
     * Supplies the presenter instance for each injection.
     */
    private final Provider<MerchantLoginVerifyPresenter> mPresenterProvider;

    public MerchantLoginVerifyActivity_MembersInjector(Provider<MerchantLoginVerifyPresenter> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }

    public static MembersInjector<MerchantLoginVerifyActivity> create(
            Provider<MerchantLoginVerifyPresenter> presenterProvider) {
        return new MerchantLoginVerifyActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MerchantLoginVerifyActivity instance) {
      // Calls get() on every injection. Whether callers receive one shared presenter depends on
      // how the provider is scoped.
      BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
