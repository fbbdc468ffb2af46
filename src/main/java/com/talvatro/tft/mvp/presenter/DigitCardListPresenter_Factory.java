/*
 * Builds a new DigitCardListPresenter on each get call. The model and view come from their
 * providers, the constructor runs with them, and the members injector then fills the four @Inject
 * fields. The static create only wraps the three arguments in a factory, and no provider is called
 * until get runs.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.DigitCardListContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DigitCardListPresenter_Factory implements Factory<DigitCardListPresenter> {
  private final MembersInjector<DigitCardListPresenter> digitCardListPresenterMembersInjector;

  private final Provider<DigitCardListContract.Model> modelProvider;

  private final Provider<DigitCardListContract.View> rootViewProvider;

  public DigitCardListPresenter_Factory(
      MembersInjector<DigitCardListPresenter> digitCardListPresenterMembersInjector,
      Provider<DigitCardListContract.Model> modelProvider,
      Provider<DigitCardListContract.View> rootViewProvider) {
    this.digitCardListPresenterMembersInjector = digitCardListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DigitCardListPresenter get() {
    // The constructor must run first, because field injection needs an existing instance. The
    // @Inject fields stay null inside the constructor.
    return MembersInjectors.injectMembers(
        digitCardListPresenterMembersInjector,
        new DigitCardListPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<DigitCardListPresenter> create(
      MembersInjector<DigitCardListPresenter> digitCardListPresenterMembersInjector,
      Provider<DigitCardListContract.Model> modelProvider,
      Provider<DigitCardListContract.View> rootViewProvider) {
    return new DigitCardListPresenter_Factory(
        digitCardListPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
