/*
 * Supplies YouzanWebPresenter objects to Dagger. Each get call constructs one from a model and a
 * view taken from providers. It then runs the members injector to set the injected fields and
 * returns that same object. No instance is kept between calls.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.YouzanWebContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class YouzanWebPresenter_Factory implements Factory<YouzanWebPresenter> {
  /**
   * Fills fields only after construction, so they are still unset while the YouzanWebPresenter
   * constructor runs.
   */
  private final MembersInjector<YouzanWebPresenter> youzanWebPresenterMembersInjector;

  private final Provider<YouzanWebContract.Model> modelProvider;

  private final Provider<YouzanWebContract.View> rootViewProvider;

  public YouzanWebPresenter_Factory(
      MembersInjector<YouzanWebPresenter> youzanWebPresenterMembersInjector,
      Provider<YouzanWebContract.Model> modelProvider,
      Provider<YouzanWebContract.View> rootViewProvider) {
    this.youzanWebPresenterMembersInjector = youzanWebPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public YouzanWebPresenter get() {
    return MembersInjectors.injectMembers(
        youzanWebPresenterMembersInjector,
        new YouzanWebPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static shortcut that takes the same arguments as the constructor and returns a new factory.
   */
  public static Factory<YouzanWebPresenter> create(
      MembersInjector<YouzanWebPresenter> youzanWebPresenterMembersInjector,
      Provider<YouzanWebContract.Model> modelProvider,
      Provider<YouzanWebContract.View> rootViewProvider) {
    return new YouzanWebPresenter_Factory(
        youzanWebPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
