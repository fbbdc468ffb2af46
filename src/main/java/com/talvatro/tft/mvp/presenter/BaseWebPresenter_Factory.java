/*
 * Dagger Factory that builds a BaseWebPresenter in two steps: it constructs the presenter from the
 * model and view providers, then passes the new instance to the members injector to fill its
 * @Inject fields. The static create method is the entry point that bundles the three dependencies.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.BaseWebContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BaseWebPresenter_Factory implements Factory<BaseWebPresenter> {
  private final MembersInjector<BaseWebPresenter> baseWebPresenterMembersInjector;
  private final Provider<BaseWebContract.Model> modelProvider;
  private final Provider<BaseWebContract.View> rootViewProvider;

  public BaseWebPresenter_Factory(
      MembersInjector<BaseWebPresenter> baseWebPresenterMembersInjector,
      Provider<BaseWebContract.Model> modelProvider,
      Provider<BaseWebContract.View> rootViewProvider) {
    this.baseWebPresenterMembersInjector = baseWebPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Each call builds a new presenter. Injection runs only after construction, so the injected
   * fields are not available in the constructor. Whether the model and view are shared between
   * calls depends on their providers.
   */
  @Override
  public BaseWebPresenter get() {
    return MembersInjectors.injectMembers(
        baseWebPresenterMembersInjector,
        new BaseWebPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<BaseWebPresenter> create(
      MembersInjector<BaseWebPresenter> baseWebPresenterMembersInjector,
      Provider<BaseWebContract.Model> modelProvider,
      Provider<BaseWebContract.View> rootViewProvider) {
    return new BaseWebPresenter_Factory(
        baseWebPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
