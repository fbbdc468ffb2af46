/*
 * Dagger factory for AboutUsPresenter. It takes the model and view from providers and passes them
 * to the constructor. It then runs the members injector on the new object to fill its field
 * dependencies.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.AboutUsContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  private final MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector;

  private final Provider<AboutUsContract.Model> modelProvider;

  private final Provider<AboutUsContract.View> rootViewProvider;

  /**
   * Stores the three inputs without calling them; providers are only queried inside get().
   */
  public AboutUsPresenter_Factory(
      MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector,
      Provider<AboutUsContract.Model> modelProvider,
      Provider<AboutUsContract.View> rootViewProvider) {
    this.aboutUsPresenterMembersInjector = aboutUsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AboutUsPresenter get() {
    // Each call builds a new presenter. Its @Inject fields stay null until injectMembers returns
    // here, and the injected instance is what gets returned.
    return MembersInjectors.injectMembers(
        aboutUsPresenterMembersInjector,
        new AboutUsPresenter(
            modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<AboutUsPresenter> create(
      MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector,
      Provider<AboutUsContract.Model> modelProvider,
      Provider<AboutUsContract.View> rootViewProvider) {
    return new AboutUsPresenter_Factory(
        aboutUsPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
