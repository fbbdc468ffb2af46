/*
 * Builds a fresh TFTCardRechargeInvoicePresenter on each get. It takes the model and view from
 * their Providers for the constructor and then applies the stored MembersInjector for the public
 * fields. Because the four services are field-injected and not constructor parameters, this
 * two-step order is the only point where they get set. create is a plain static shortcut for the
 * constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.TFTCardRechargeInvoiceContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TFTCardRechargeInvoicePresenter_Factory implements Factory<TFTCardRechargeInvoicePresenter> {
  private final MembersInjector<TFTCardRechargeInvoicePresenter> tFTCardRechargeInvoicePresenterMembersInjector;

  private final Provider<TFTCardRechargeInvoiceContract.Model> modelProvider;

  private final Provider<TFTCardRechargeInvoiceContract.View> rootViewProvider;

  public TFTCardRechargeInvoicePresenter_Factory(
      MembersInjector<TFTCardRechargeInvoicePresenter> tFTCardRechargeInvoicePresenterMembersInjector,
      Provider<TFTCardRechargeInvoiceContract.Model> modelProvider,
      Provider<TFTCardRechargeInvoiceContract.View> rootViewProvider) {
    this.tFTCardRechargeInvoicePresenterMembersInjector = tFTCardRechargeInvoicePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TFTCardRechargeInvoicePresenter get() {
    // injectMembers returns the instance it was given, so the presenter handed out already has its
    // error handler, application, image loader and app manager assigned. Each call also fetches a
    // new model and view from their Providers.
    return MembersInjectors.injectMembers(
        tFTCardRechargeInvoicePresenterMembersInjector,
        new TFTCardRechargeInvoicePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<TFTCardRechargeInvoicePresenter> create(
      MembersInjector<TFTCardRechargeInvoicePresenter> tFTCardRechargeInvoicePresenterMembersInjector,
      Provider<TFTCardRechargeInvoiceContract.Model> modelProvider,
      Provider<TFTCardRechargeInvoiceContract.View> rootViewProvider) {
    return new TFTCardRechargeInvoicePresenter_Factory(
        tFTCardRechargeInvoicePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
