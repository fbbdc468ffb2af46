/*
 * Creates RailwayPrepareDeductionDetailPresenter objects for Dagger's Factory contract. get() asks
 * the model and view providers for one value each and passes them to the presenter's constructor.
 * It then hands the new presenter to the stored members injector, so its field dependencies are
 * set before it is returned. Nothing is cached, so every get() call builds a fresh presenter;
 * create() is a static shortcut for the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.RailwayPrepareDeductionDetailContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RailwayPrepareDeductionDetailPresenter_Factory implements Factory<RailwayPrepareDeductionDetailPresenter> {
  /**
   * Runs after construction and fills the presenter's injected fields, because the constructor
   * only receives the model and the view.
   */
  private final MembersInjector<RailwayPrepareDeductionDetailPresenter> railwayPrepareDeductionDetailPresenterMembersInjector;

  private final Provider<RailwayPrepareDeductionDetailContract.Model> modelProvider;

  private final Provider<RailwayPrepareDeductionDetailContract.View> rootViewProvider;

  public RailwayPrepareDeductionDetailPresenter_Factory(
      MembersInjector<RailwayPrepareDeductionDetailPresenter> railwayPrepareDeductionDetailPresenterMembersInjector, Provider<RailwayPrepareDeductionDetailContract.Model> modelProvider, Provider<RailwayPrepareDeductionDetailContract.View> rootViewProvider) {
    this.railwayPrepareDeductionDetailPresenterMembersInjector = railwayPrepareDeductionDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RailwayPrepareDeductionDetailPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it was given, so the caller
    // receives a presenter that is already injected.
    return MembersInjectors.injectMembers(
        railwayPrepareDeductionDetailPresenterMembersInjector,
        new RailwayPrepareDeductionDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<RailwayPrepareDeductionDetailPresenter> create(
      MembersInjector<RailwayPrepareDeductionDetailPresenter> railwayPrepareDeductionDetailPresenterMembersInjector, Provider<RailwayPrepareDeductionDetailContract.Model> modelProvider, Provider<RailwayPrepareDeductionDetailContract.View> rootViewProvider) {
    return new RailwayPrepareDeductionDetailPresenter_Factory(railwayPrepareDeductionDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
