/*
 * Builds WealthInformationFragmentPresenter objects for Dagger in two steps. The constructor first
 * receives a model and a view taken from their providers. The stored members injector then fills
 * the presenter's injected fields, and the object is returned. Each get call makes a new
 * presenter, because the factory keeps no instance between calls.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.WealthInformationFragmentContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WealthInformationFragmentPresenter_Factory implements Factory<WealthInformationFragmentPresenter> {
  /**
   * Runs only after construction, so the presenter's injected fields stay unset until get hands
   * the new object to this injector.
   */
  private final MembersInjector<WealthInformationFragmentPresenter>
      wealthInformationFragmentPresenterMembersInjector;

  private final Provider<WealthInformationFragmentContract.Model> modelProvider;

  private final Provider<WealthInformationFragmentContract.View> rootViewProvider;

  public WealthInformationFragmentPresenter_Factory(
      MembersInjector<WealthInformationFragmentPresenter>
          wealthInformationFragmentPresenterMembersInjector,
      Provider<WealthInformationFragmentContract.Model> modelProvider,
      Provider<WealthInformationFragmentContract.View> rootViewProvider) {
    this.wealthInformationFragmentPresenterMembersInjector =
        wealthInformationFragmentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public WealthInformationFragmentPresenter get() {
    // The model and the view are fetched before the constructor runs, and injectMembers returns
    // the same instance it has just filled.
    return MembersInjectors.injectMembers(
        wealthInformationFragmentPresenterMembersInjector,
        new WealthInformationFragmentPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point that takes the same three arguments as the constructor.
   */
  public static Factory<WealthInformationFragmentPresenter> create(
      MembersInjector<WealthInformationFragmentPresenter>
          wealthInformationFragmentPresenterMembersInjector,
      Provider<WealthInformationFragmentContract.Model> modelProvider,
      Provider<WealthInformationFragmentContract.View> rootViewProvider) {
    return new WealthInformationFragmentPresenter_Factory(
        wealthInformationFragmentPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
