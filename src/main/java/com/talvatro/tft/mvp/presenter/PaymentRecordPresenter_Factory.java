/*
 * Creates PaymentRecordPresenter objects. get() pulls a model and a view from the providers,
 * passes them to the constructor, and runs the members injector on the result so its service
 * fields are set. create() is a static entry point that just calls the constructor with the same
 * three collaborators.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.PaymentRecordContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentRecordPresenter_Factory implements Factory<PaymentRecordPresenter> {
  private final MembersInjector<PaymentRecordPresenter> paymentRecordPresenterMembersInjector;

  private final Provider<PaymentRecordContract.Model> modelProvider;

  private final Provider<PaymentRecordContract.View> rootViewProvider;

  public PaymentRecordPresenter_Factory(
      MembersInjector<PaymentRecordPresenter> paymentRecordPresenterMembersInjector,
      Provider<PaymentRecordContract.Model> modelProvider,
      Provider<PaymentRecordContract.View> rootViewProvider) {
    this.paymentRecordPresenterMembersInjector = paymentRecordPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PaymentRecordPresenter get() {
    // The constructor runs before injection, and the injected object is what is returned. No
    // instance is kept here, so each get() yields a new presenter and new provider lookups.
    return MembersInjectors.injectMembers(
        paymentRecordPresenterMembersInjector,
        new PaymentRecordPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<PaymentRecordPresenter> create(
      MembersInjector<PaymentRecordPresenter> paymentRecordPresenterMembersInjector,
      Provider<PaymentRecordContract.Model> modelProvider,
      Provider<PaymentRecordContract.View> rootViewProvider) {
    return new PaymentRecordPresenter_Factory(
        paymentRecordPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
