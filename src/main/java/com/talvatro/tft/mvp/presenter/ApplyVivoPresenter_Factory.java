/*
 * Creates fully set-up ApplyVivoPresenter instances. get() takes the model and view from their
 * providers, passes them to the presenter's constructor, then hands the new object to the members
 * injector, which fills its fields and returns it.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.ApplyVivoContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplyVivoPresenter_Factory implements Factory<ApplyVivoPresenter> {
  private final MembersInjector<ApplyVivoPresenter> applyVivoPresenterMembersInjector;

  private final Provider<ApplyVivoContract.Model> modelProvider;

  private final Provider<ApplyVivoContract.View> rootViewProvider;

  public ApplyVivoPresenter_Factory(
      MembersInjector<ApplyVivoPresenter> applyVivoPresenterMembersInjector,
      Provider<ApplyVivoContract.Model> modelProvider,
      Provider<ApplyVivoContract.View> rootViewProvider) {
    this.applyVivoPresenterMembersInjector = applyVivoPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Each call builds a new presenter. The model provider is called before the view provider
   * because Java evaluates arguments left to right, and field injection happens only after the
   * constructor has finished.
   */
  @Override
  public ApplyVivoPresenter get() {
    return MembersInjectors.injectMembers(applyVivoPresenterMembersInjector, new ApplyVivoPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<ApplyVivoPresenter> create(
      MembersInjector<ApplyVivoPresenter> applyVivoPresenterMembersInjector,
      Provider<ApplyVivoContract.Model> modelProvider,
      Provider<ApplyVivoContract.View> rootViewProvider) {
    return new ApplyVivoPresenter_Factory(applyVivoPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
