/*
 * Produces PaymentProcessingPresenter objects. get() builds one from the model and view providers,
 * then runs the members injector on it to set its four injected fields before returning it.
 * create() wraps the constructor, which stores the injector and the two providers for later get()
 * calls.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.PaymentProcessingContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentProcessingPresenter_Factory
    implements Factory<PaymentProcessingPresenter> {
  private final MembersInjector<PaymentProcessingPresenter>
      paymentProcessingPresenterMembersInjector;

  private final Provider<PaymentProcessingContract.Model> modelProvider;

  private final Provider<PaymentProcessingContract.View> rootViewProvider;

  public PaymentProcessingPresenter_Factory(
      MembersInjector<PaymentProcessingPresenter> paymentProcessingPresenterMembersInjector,
      Provider<PaymentProcessingContract.Model> modelProvider,
      Provider<PaymentProcessingContract.View> rootViewProvider) {
    this.paymentProcessingPresenterMembersInjector = paymentProcessingPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PaymentProcessingPresenter get() {
    // Java evaluates arguments left to right, so modelProvider.get() runs before
    // rootViewProvider.get(). Injection then runs on the finished object. Each get() returns a
    // separate new presenter, and this factory caches nothing.
    return MembersInjectors.injectMembers(
        paymentProcessingPresenterMembersInjector,
        new PaymentProcessingPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<PaymentProcessingPresenter> create(
      MembersInjector<PaymentProcessingPresenter> paymentProcessingPresenterMembersInjector,
      Provider<PaymentProcessingContract.Model> modelProvider,
      Provider<PaymentProcessingContract.View> rootViewProvider) {
    return new PaymentProcessingPresenter_Factory(
        paymentProcessingPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
