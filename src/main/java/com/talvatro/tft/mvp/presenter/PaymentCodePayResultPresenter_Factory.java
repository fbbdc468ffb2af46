/*
 * Supplies PaymentCodePayResultPresenter objects. Each get() call creates a new presenter from the
 * current model and view providers, then fills its four injected fields through the stored members
 * injector before returning it. Because field injection happens after construction, the
 * constructor cannot use mErrorHandler or the other injected fields.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.PaymentCodePayResultContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * 付款码支付结果
 */
public final class PaymentCodePayResultPresenter_Factory
    implements Factory<PaymentCodePayResultPresenter> {
  private final MembersInjector<PaymentCodePayResultPresenter>
      paymentCodePayResultPresenterMembersInjector;

  private final Provider<PaymentCodePayResultContract.Model> modelProvider;

  private final Provider<PaymentCodePayResultContract.View> rootViewProvider;

  public PaymentCodePayResultPresenter_Factory(
      MembersInjector<PaymentCodePayResultPresenter>
          paymentCodePayResultPresenterMembersInjector,
      Provider<PaymentCodePayResultContract.Model> modelProvider,
      Provider<PaymentCodePayResultContract.View> rootViewProvider) {
    this.paymentCodePayResultPresenterMembersInjector =
        paymentCodePayResultPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PaymentCodePayResultPresenter get() {
    // The presenter is constructed first and injected second. The injector returns that same
    // object, which becomes the result.
    return MembersInjectors.injectMembers(
        paymentCodePayResultPresenterMembersInjector,
        new PaymentCodePayResultPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static shortcut for the constructor, with identical arguments.
   */
  public static Factory<PaymentCodePayResultPresenter> create(
      MembersInjector<PaymentCodePayResultPresenter>
          paymentCodePayResultPresenterMembersInjector,
      Provider<PaymentCodePayResultContract.Model> modelProvider,
      Provider<PaymentCodePayResultContract.View> rootViewProvider) {
    return new PaymentCodePayResultPresenter_Factory(
        paymentCodePayResultPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
