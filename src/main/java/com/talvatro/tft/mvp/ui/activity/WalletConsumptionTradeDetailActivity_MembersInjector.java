/*
 * Supplies the trade-detail activity's presenter. create wraps a Provider in a new injector. Each
 * injectMembers call takes one presenter from that Provider and hands it to the base-activity
 * injector, which stores it in the activity's mPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.WalletConsumptionTradeDetailPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletConsumptionTradeDetailActivity_MembersInjector implements MembersInjector<WalletConsumptionTradeDetailActivity> {
    /**
     * get is called once per injectMembers, so the Provider's scope decides whether activities
     * share a presenter.
     */
    private final Provider<WalletConsumptionTradeDetailPresenter> mPresenterProvider;

    public WalletConsumptionTradeDetailActivity_MembersInjector(Provider<WalletConsumptionTradeDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WalletConsumptionTradeDetailActivity> create(
            Provider<WalletConsumptionTradeDetailPresenter> mPresenterProvider) {
        return new WalletConsumptionTradeDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WalletConsumptionTradeDetailActivity instance) {
      // Pulls a presenter and assigns it through the base-class injector, because mPresenter is
      // declared in the base activity.
      BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
