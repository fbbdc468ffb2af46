/*
 * Dagger Factory for DcepSignPresenter. On each get() call it builds a new presenter from the
 * model and view providers, then passes it through the members injector so its four @Inject fields
 * are filled before it is returned. create is a static shortcut that stores the injector and both
 * providers in a new factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.DcepSignContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DcepSignPresenter_Factory implements Factory<DcepSignPresenter> {
  /**
   * Applied to each presenter right after it is constructed.
   */
  private final MembersInjector<DcepSignPresenter> dcepSignPresenterMembersInjector;

  private final Provider<DcepSignContract.Model> modelProvider;

  private final Provider<DcepSignContract.View> rootViewProvider;

  public DcepSignPresenter_Factory(
      MembersInjector<DcepSignPresenter> dcepSignPresenterMembersInjector,
      Provider<DcepSignContract.Model> modelProvider,
      Provider<DcepSignContract.View> rootViewProvider) {
    this.dcepSignPresenterMembersInjector = dcepSignPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DcepSignPresenter get() {
    // The constructor runs first and the fields are injected second. injectMembers returns the
    // same object it filled, so callers never see a presenter with unset fields.
    return MembersInjectors.injectMembers(
        dcepSignPresenterMembersInjector,
        new DcepSignPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<DcepSignPresenter> create(
      MembersInjector<DcepSignPresenter> dcepSignPresenterMembersInjector,
      Provider<DcepSignContract.Model> modelProvider,
      Provider<DcepSignContract.View> rootViewProvider) {
    return new DcepSignPresenter_Factory(
        dcepSignPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
