/*
 * Builds PaymentOrderPresenter objects for dependency injection: get() takes a model and a view
 * from their providers and passes them to the constructor. It then hands the new object to the
 * members injector, so the presenter's field dependencies are filled before it is returned.
 * create() is only a static shortcut to the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.PaymentOrderContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentOrderPresenter_Factory implements Factory<PaymentOrderPresenter> {
  private final MembersInjector<PaymentOrderPresenter> paymentOrderPresenterMembersInjector;

  private final Provider<PaymentOrderContract.Model> modelProvider;

  private final Provider<PaymentOrderContract.View> rootViewProvider;

  public PaymentOrderPresenter_Factory(
      MembersInjector<PaymentOrderPresenter> paymentOrderPresenterMembersInjector,
      Provider<PaymentOrderContract.Model> modelProvider,
      Provider<PaymentOrderContract.View> rootViewProvider) {
    this.paymentOrderPresenterMembersInjector = paymentOrderPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PaymentOrderPresenter get() {
    // Construction comes first and field injection second, so the injected fields are still unset
    // while the presenter's constructor runs. Each call to get() builds a new presenter and asks
    // both providers again.
    return MembersInjectors.injectMembers(
        paymentOrderPresenterMembersInjector,
        new PaymentOrderPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<PaymentOrderPresenter> create(
      MembersInjector<PaymentOrderPresenter> paymentOrderPresenterMembersInjector,
      Provider<PaymentOrderContract.Model> modelProvider,
      Provider<PaymentOrderContract.View> rootViewProvider) {
    return new PaymentOrderPresenter_Factory(
        paymentOrderPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
