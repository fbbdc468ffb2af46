/*
 * Creates DcepBusinessMapPresenter instances for dependency injection. It takes a model and a view
 * from providers, invokes the constructor, then lets the members injector assign the four field
 * dependencies. The presenter's mPagingHelper and mLatLng come from its own field initializers,
 * not from this factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.DcepBusinessMapContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DcepBusinessMapPresenter_Factory implements Factory<DcepBusinessMapPresenter> {
  private final MembersInjector<DcepBusinessMapPresenter> dcepBusinessMapPresenterMembersInjector;

  private final Provider<DcepBusinessMapContract.Model> modelProvider;

  private final Provider<DcepBusinessMapContract.View> rootViewProvider;

  public DcepBusinessMapPresenter_Factory(
      MembersInjector<DcepBusinessMapPresenter> dcepBusinessMapPresenterMembersInjector,
      Provider<DcepBusinessMapContract.Model> modelProvider,
      Provider<DcepBusinessMapContract.View> rootViewProvider) {
    this.dcepBusinessMapPresenterMembersInjector = dcepBusinessMapPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DcepBusinessMapPresenter get() {
    // Each get() builds a fresh presenter with nothing cached here, and field injection happens
    // only after the constructor has returned.
    return MembersInjectors.injectMembers(
        dcepBusinessMapPresenterMembersInjector,
        new DcepBusinessMapPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static creation method returning the factory through its interface type.
   */
  public static Factory<DcepBusinessMapPresenter> create(
      MembersInjector<DcepBusinessMapPresenter> dcepBusinessMapPresenterMembersInjector,
      Provider<DcepBusinessMapContract.Model> modelProvider,
      Provider<DcepBusinessMapContract.View> rootViewProvider) {
    return new DcepBusinessMapPresenter_Factory(
        dcepBusinessMapPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
