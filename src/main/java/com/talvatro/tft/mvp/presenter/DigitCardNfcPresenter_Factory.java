/*
 * Creates a DigitCardNfcPresenter on every get call. It reads the model and view from their
 * providers and runs the constructor. The new object then passes through the members injector, so
 * its four @Inject fields are set before it is returned. create only bundles the three
 * dependencies into a factory instance.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.DigitCardNfcContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DigitCardNfcPresenter_Factory implements Factory<DigitCardNfcPresenter> {
  private final MembersInjector<DigitCardNfcPresenter> digitCardNfcPresenterMembersInjector;

  private final Provider<DigitCardNfcContract.Model> modelProvider;

  private final Provider<DigitCardNfcContract.View> rootViewProvider;

  public DigitCardNfcPresenter_Factory(
      MembersInjector<DigitCardNfcPresenter> digitCardNfcPresenterMembersInjector,
      Provider<DigitCardNfcContract.Model> modelProvider,
      Provider<DigitCardNfcContract.View> rootViewProvider) {
    this.digitCardNfcPresenterMembersInjector = digitCardNfcPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DigitCardNfcPresenter get() {
    // injectMembers hands back the presenter it was given, which lets construction and field
    // injection happen in one expression.
    return MembersInjectors.injectMembers(
        digitCardNfcPresenterMembersInjector,
        new DigitCardNfcPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<DigitCardNfcPresenter> create(
      MembersInjector<DigitCardNfcPresenter> digitCardNfcPresenterMembersInjector,
      Provider<DigitCardNfcContract.Model> modelProvider,
      Provider<DigitCardNfcContract.View> rootViewProvider) {
    return new DigitCardNfcPresenter_Factory(
        digitCardNfcPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
