/*
 * Builds a PaymentCodePresenter for Dagger. get() calls the constructor with the model and view
 * from their providers, then passes the new object to the members injector, which fills its
 * @Inject fields. Each get() call returns a new instance.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.PaymentCodeContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentCodePresenter_Factory implements Factory<PaymentCodePresenter> {
  private final MembersInjector<PaymentCodePresenter> paymentCodePresenterMembersInjector;

  private final Provider<PaymentCodeContract.Model> modelProvider;

  private final Provider<PaymentCodeContract.View> rootViewProvider;

  public PaymentCodePresenter_Factory(
      MembersInjector<PaymentCodePresenter> paymentCodePresenterMembersInjector,
      Provider<PaymentCodeContract.Model> modelProvider,
      Provider<PaymentCodeContract.View> rootViewProvider) {
    this.paymentCodePresenterMembersInjector = paymentCodePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PaymentCodePresenter get() {
    // Constructor arguments are supplied first. The field injection that follows sets
    // mErrorHandler, mAppManager, mImageLoader and mApplication on the finished object.
    return MembersInjectors.injectMembers(paymentCodePresenterMembersInjector, new PaymentCodePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<PaymentCodePresenter> create(
      MembersInjector<PaymentCodePresenter> paymentCodePresenterMembersInjector,
      Provider<PaymentCodeContract.Model> modelProvider,
      Provider<PaymentCodeContract.View> rootViewProvider) {
    return new PaymentCodePresenter_Factory(paymentCodePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
