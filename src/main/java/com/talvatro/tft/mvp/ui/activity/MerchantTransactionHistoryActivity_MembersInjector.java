/*
 * Dagger members injector for MerchantTransactionHistoryActivity. It keeps a presenter provider
 * and, on each injectMembers call, takes a presenter from it and passes it to BaseActivity's
 * injector, which stores it as the activity's presenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.MerchantTransactionHistoryPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantTransactionHistoryActivity_MembersInjector implements MembersInjector<MerchantTransactionHistoryActivity> {
    /**
     * Source of the presenter for each injection.
     */
    private final Provider<MerchantTransactionHistoryPresenter> mPresenterProvider;

    public MerchantTransactionHistoryActivity_MembersInjector(Provider<MerchantTransactionHistoryPresenter> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }

    public static MembersInjector<MerchantTransactionHistoryActivity> create(
            Provider<MerchantTransactionHistoryPresenter> presenterProvider) {
        return new MerchantTransactionHistoryActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MerchantTransactionHistoryActivity instance) {
      // get() runs on every injection. Whether the presenter is shared depends on the provider's
      // scope.
      BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
