/*
 * Creates ParkinglotActivityPresenter objects in two steps: the constructor receives the model and
 * view from their providers, and the members injector then fills the public fields. Each get call
 * returns a new instance.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.ParkinglotActivityContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ParkinglotActivityPresenter_Factory implements Factory<ParkinglotActivityPresenter> {
  private final MembersInjector<ParkinglotActivityPresenter> parkinglotActivityPresenterMembersInjector;

  private final Provider<ParkinglotActivityContract.Model> modelProvider;

  private final Provider<ParkinglotActivityContract.View> rootViewProvider;

  public ParkinglotActivityPresenter_Factory(
      MembersInjector<ParkinglotActivityPresenter> parkinglotActivityPresenterMembersInjector,
      Provider<ParkinglotActivityContract.Model> modelProvider,
      Provider<ParkinglotActivityContract.View> rootViewProvider) {
    this.parkinglotActivityPresenterMembersInjector = parkinglotActivityPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Construction must come before injection because injectMembers works on an existing instance;
   * without it the error handler, application, image loader and app manager would stay null.
   */
  @Override
  public ParkinglotActivityPresenter get() {
    return MembersInjectors.injectMembers(
        parkinglotActivityPresenterMembersInjector,
        new ParkinglotActivityPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static shorthand for the constructor with the same three arguments.
   */
  public static Factory<ParkinglotActivityPresenter> create(
      MembersInjector<ParkinglotActivityPresenter> parkinglotActivityPresenterMembersInjector,
      Provider<ParkinglotActivityContract.Model> modelProvider,
      Provider<ParkinglotActivityContract.View> rootViewProvider) {
    return new ParkinglotActivityPresenter_Factory(
        parkinglotActivityPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
