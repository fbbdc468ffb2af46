/*
 * Creates ApplyHuaweiPresenter objects for Dagger. Each get() takes a model and a view from the
 * providers, builds the presenter, and returns it only after the members injector has filled its
 * public helper fields. create is a static shortcut for the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.ApplyHuaweiContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplyHuaweiPresenter_Factory implements Factory<ApplyHuaweiPresenter> {
  private final MembersInjector<ApplyHuaweiPresenter> applyHuaweiPresenterMembersInjector;

  private final Provider<ApplyHuaweiContract.Model> modelProvider;

  private final Provider<ApplyHuaweiContract.View> rootViewProvider;

  public ApplyHuaweiPresenter_Factory(
      MembersInjector<ApplyHuaweiPresenter> applyHuaweiPresenterMembersInjector,
      Provider<ApplyHuaweiContract.Model> modelProvider,
      Provider<ApplyHuaweiContract.View> rootViewProvider) {
    this.applyHuaweiPresenterMembersInjector = applyHuaweiPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  public static Factory<ApplyHuaweiPresenter> create(
      MembersInjector<ApplyHuaweiPresenter> injector,
      Provider<ApplyHuaweiContract.Model> modelProvider,
      Provider<ApplyHuaweiContract.View> rootViewProvider) {
    return new ApplyHuaweiPresenter_Factory(injector, modelProvider, rootViewProvider);
  }

  @Override
  public ApplyHuaweiPresenter get() {
    // The constructor runs before field injection, and since no instance is kept, every call
    // yields a new presenter.
    return MembersInjectors.injectMembers(applyHuaweiPresenterMembersInjector,
        new ApplyHuaweiPresenter(modelProvider.get(), rootViewProvider.get()));
  }
}
