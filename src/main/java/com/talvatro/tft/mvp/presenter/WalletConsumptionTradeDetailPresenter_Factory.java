/*
 * Creates a fresh WalletConsumptionTradeDetailPresenter on every get(), constructing it from the
 * model and view providers and then running the stored members injector on it. The injector step
 * is required because the presenter's error handler and other service fields are not constructor
 * arguments. Without it they stay null, and the subscriber built in getDealingDetail would get a
 * null handler.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.WalletConsumptionTradeDetailContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WalletConsumptionTradeDetailPresenter_Factory implements Factory<WalletConsumptionTradeDetailPresenter> {
  private final MembersInjector<WalletConsumptionTradeDetailPresenter> walletConsumptionTradeDetailPresenterMembersInjector;

  private final Provider<WalletConsumptionTradeDetailContract.Model> modelProvider;

  private final Provider<WalletConsumptionTradeDetailContract.View> rootViewProvider;

  /**
   * Only stores the injector and providers; nothing is resolved until get().
   */
  public WalletConsumptionTradeDetailPresenter_Factory(
      MembersInjector<WalletConsumptionTradeDetailPresenter> walletConsumptionTradeDetailPresenterMembersInjector,
      Provider<WalletConsumptionTradeDetailContract.Model> modelProvider,
      Provider<WalletConsumptionTradeDetailContract.View> rootViewProvider) {
    this.walletConsumptionTradeDetailPresenterMembersInjector = walletConsumptionTradeDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public WalletConsumptionTradeDetailPresenter get() {
    // The model is read before the view. Injection runs on the constructed object, and
    // MembersInjectors.injectMembers returns that same object.
    return MembersInjectors.injectMembers(walletConsumptionTradeDetailPresenterMembersInjector, new WalletConsumptionTradeDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static counterpart of the constructor, typed as Factory so callers depend only on the provider
   * contract.
   */
  public static Factory<WalletConsumptionTradeDetailPresenter> create(
      MembersInjector<WalletConsumptionTradeDetailPresenter> walletConsumptionTradeDetailPresenterMembersInjector,
      Provider<WalletConsumptionTradeDetailContract.Model> modelProvider,
      Provider<WalletConsumptionTradeDetailContract.View> rootViewProvider) {
    return new WalletConsumptionTradeDetailPresenter_Factory(walletConsumptionTradeDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
