/*
 * Builds ScanIdCardPresenter instances for Dagger. Each get call takes a model and a view from
 * their providers, constructs a new presenter, then runs the members injector to fill its injected
 * fields before handing it back.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.ScanIdCardContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ScanIdCardPresenter_Factory implements Factory<ScanIdCardPresenter> {
  private final MembersInjector<ScanIdCardPresenter> scanIdCardPresenterMembersInjector;

  private final Provider<ScanIdCardContract.Model> modelProvider;

  private final Provider<ScanIdCardContract.View> rootViewProvider;

  public ScanIdCardPresenter_Factory(
      MembersInjector<ScanIdCardPresenter> scanIdCardPresenterMembersInjector,
      Provider<ScanIdCardContract.Model> modelProvider,
      Provider<ScanIdCardContract.View> rootViewProvider) {
    this.scanIdCardPresenterMembersInjector = scanIdCardPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ScanIdCardPresenter get() {
    // injectMembers fills the injected fields of the new presenter and returns that same instance.
    // Callers therefore never see a presenter whose fields are still null.
    return MembersInjectors.injectMembers(
        scanIdCardPresenterMembersInjector,
        new ScanIdCardPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * A static entry point, so a component can get this factory without calling the constructor
   * directly. It only wraps the three arguments.
   */
  public static Factory<ScanIdCardPresenter> create(
      MembersInjector<ScanIdCardPresenter> scanIdCardPresenterMembersInjector,
      Provider<ScanIdCardContract.Model> modelProvider,
      Provider<ScanIdCardContract.View> rootViewProvider) {
    return new ScanIdCardPresenter_Factory(
        scanIdCardPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
