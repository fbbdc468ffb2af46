/*
 * Dagger factory for PaymentDeductionOrderPresenter. get() builds the presenter from the model and
 * view providers, then runs the members injector to set its @Inject fields. create() just wraps
 * the three arguments in a new factory. Because no instance is cached here, each get() call
 * returns a new presenter.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.PaymentDeductionOrderContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentDeductionOrderPresenter_Factory implements Factory<PaymentDeductionOrderPresenter> {
  private final MembersInjector<PaymentDeductionOrderPresenter> paymentDeductionOrderPresenterMembersInjector;

  private final Provider<PaymentDeductionOrderContract.Model> modelProvider;

  private final Provider<PaymentDeductionOrderContract.View> rootViewProvider;

  public PaymentDeductionOrderPresenter_Factory(
      MembersInjector<PaymentDeductionOrderPresenter> paymentDeductionOrderPresenterMembersInjector,
      Provider<PaymentDeductionOrderContract.Model> modelProvider,
      Provider<PaymentDeductionOrderContract.View> rootViewProvider) {
    this.paymentDeductionOrderPresenterMembersInjector = paymentDeductionOrderPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PaymentDeductionOrderPresenter get() {
    // The presenter exists before injectMembers runs, so its constructor cannot use the injected
    // fields.
    return MembersInjectors.injectMembers(paymentDeductionOrderPresenterMembersInjector, new PaymentDeductionOrderPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<PaymentDeductionOrderPresenter> create(
      MembersInjector<PaymentDeductionOrderPresenter> paymentDeductionOrderPresenterMembersInjector,
      Provider<PaymentDeductionOrderContract.Model> modelProvider,
      Provider<PaymentDeductionOrderContract.View> rootViewProvider) {
    return new PaymentDeductionOrderPresenter_Factory(paymentDeductionOrderPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
