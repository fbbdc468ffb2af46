/*
 * Supplies the trade detail activity's presenter: each injectMembers call takes a value from the
 * provider and passes it to the base activity's injector, which sets the mPresenter field.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.TftWalletTradeDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TftWalletTradeDetailActivity_MembersInjector implements MembersInjector<TftWalletTradeDetailActivity> {
  private final Provider<TftWalletTradeDetailPresenter> mPresenterProvider;

  public TftWalletTradeDetailActivity_MembersInjector(
      Provider<TftWalletTradeDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TftWalletTradeDetailActivity> create(
      Provider<TftWalletTradeDetailPresenter> mPresenterProvider) {
    return new TftWalletTradeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TftWalletTradeDetailActivity instance) {
    // The presenter set here is used directly in initData and onRetry, so injection has to run
    // before either of them.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
