/*
 * Supplies OpenPaymentCodePresenter objects to Dagger. get() obtains a model and then a view from
 * the providers and constructs the presenter. It runs the stored members injector over the
 * presenter before returning it, so the injected fields are already set when a caller first sees
 * it. create() wraps the three collaborators in a new factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.OpenPaymentCodeContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OpenPaymentCodePresenter_Factory implements Factory<OpenPaymentCodePresenter> {
  private final MembersInjector<OpenPaymentCodePresenter> openPaymentCodePresenterMembersInjector;

  private final Provider<OpenPaymentCodeContract.Model> modelProvider;

  private final Provider<OpenPaymentCodeContract.View> rootViewProvider;

  public OpenPaymentCodePresenter_Factory(
      MembersInjector<OpenPaymentCodePresenter> openPaymentCodePresenterMembersInjector,
      Provider<OpenPaymentCodeContract.Model> modelProvider,
      Provider<OpenPaymentCodeContract.View> rootViewProvider) {
    this.openPaymentCodePresenterMembersInjector = openPaymentCodePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public OpenPaymentCodePresenter get() {
    // Each call builds a new presenter, and the object returned is the same one passed in, with
    // its fields filled.
    return MembersInjectors.injectMembers(
        openPaymentCodePresenterMembersInjector,
        new OpenPaymentCodePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<OpenPaymentCodePresenter> create(
      MembersInjector<OpenPaymentCodePresenter> openPaymentCodePresenterMembersInjector,
      Provider<OpenPaymentCodeContract.Model> modelProvider,
      Provider<OpenPaymentCodeContract.View> rootViewProvider) {
    return new OpenPaymentCodePresenter_Factory(
        openPaymentCodePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
