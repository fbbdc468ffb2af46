/*
 * Builds a RealNameResultPresenter in two steps. First it constructs the presenter with a model
 * and view taken from their providers, then it passes the instance to a members injector that
 * fills the four @Inject fields. Every get() repeats both steps and creates a new presenter.
 * create is a static shorthand for the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.RealNameResultContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RealNameResultPresenter_Factory implements Factory<RealNameResultPresenter> {
  private final MembersInjector<RealNameResultPresenter> realNameResultPresenterMembersInjector;

  private final Provider<RealNameResultContract.Model> modelProvider;

  private final Provider<RealNameResultContract.View> rootViewProvider;

  public RealNameResultPresenter_Factory(
      MembersInjector<RealNameResultPresenter> realNameResultPresenterMembersInjector,
      Provider<RealNameResultContract.Model> modelProvider,
      Provider<RealNameResultContract.View> rootViewProvider) {
    this.realNameResultPresenterMembersInjector = realNameResultPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Constructor injection has to run first because the members injector needs an existing
   * instance. MembersInjectors.injectMembers returns that same instance once its fields are set.
   */
  @Override
  public RealNameResultPresenter get() {
    return MembersInjectors.injectMembers(
        realNameResultPresenterMembersInjector,
        new RealNameResultPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<RealNameResultPresenter> create(
      MembersInjector<RealNameResultPresenter> realNameResultPresenterMembersInjector,
      Provider<RealNameResultContract.Model> modelProvider,
      Provider<RealNameResultContract.View> rootViewProvider) {
    return new RealNameResultPresenter_Factory(
        realNameResultPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
