/*
 * Creates a TftWalletTradeDetailPresenter each time get() is called. It passes a model and view
 * from the stored Providers to the constructor. It then hands the new object to the stored
 * MembersInjector, which fills mErrorHandler, mApplication, mImageLoader and mAppManager. create
 * is a static shortcut to the constructor, returning the Factory interface.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.TftWalletTradeDetailContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TftWalletTradeDetailPresenter_Factory implements Factory<TftWalletTradeDetailPresenter> {
  private final MembersInjector<TftWalletTradeDetailPresenter> tftWalletTradeDetailPresenterMembersInjector;

  private final Provider<TftWalletTradeDetailContract.Model> modelProvider;

  private final Provider<TftWalletTradeDetailContract.View> rootViewProvider;

  public TftWalletTradeDetailPresenter_Factory(
      MembersInjector<TftWalletTradeDetailPresenter> tftWalletTradeDetailPresenterMembersInjector,
      Provider<TftWalletTradeDetailContract.Model> modelProvider,
      Provider<TftWalletTradeDetailContract.View> rootViewProvider) {
    this.tftWalletTradeDetailPresenterMembersInjector = tftWalletTradeDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TftWalletTradeDetailPresenter get() {
    // Construction comes first and field injection second. The injected fields are therefore still
    // unset while the constructor and super(model, rootView) run. They are set only before get()
    // returns. Each call yields a new presenter.
    return MembersInjectors.injectMembers(
        tftWalletTradeDetailPresenterMembersInjector,
        new TftWalletTradeDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<TftWalletTradeDetailPresenter> create(
      MembersInjector<TftWalletTradeDetailPresenter> tftWalletTradeDetailPresenterMembersInjector,
      Provider<TftWalletTradeDetailContract.Model> modelProvider,
      Provider<TftWalletTradeDetailContract.View> rootViewProvider) {
    return new TftWalletTradeDetailPresenter_Factory(
        tftWalletTradeDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
