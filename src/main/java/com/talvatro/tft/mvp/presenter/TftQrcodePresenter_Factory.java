/*
 * Builds a TftQrcodePresenter in two steps on each get(). The model and view come from their
 * Providers and go into the constructor. The stored MembersInjector then fills the presenter's
 * fields, and the filled presenter is returned.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.TftQrcodeContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TftQrcodePresenter_Factory implements Factory<TftQrcodePresenter> {
  private final MembersInjector<TftQrcodePresenter> tftQrcodePresenterMembersInjector;

  private final Provider<TftQrcodeContract.Model> modelProvider;

  private final Provider<TftQrcodeContract.View> rootViewProvider;

  public TftQrcodePresenter_Factory(
      MembersInjector<TftQrcodePresenter> tftQrcodePresenterMembersInjector,
      Provider<TftQrcodeContract.Model> modelProvider,
      Provider<TftQrcodeContract.View> rootViewProvider) {
    this.tftQrcodePresenterMembersInjector = tftQrcodePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TftQrcodePresenter get() {
    // The constructor runs before the injector, so the injected fields are still unset inside the
    // presenter's constructor. Each call creates a new presenter.
    return MembersInjectors.injectMembers(
        tftQrcodePresenterMembersInjector,
        new TftQrcodePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<TftQrcodePresenter> create(
      MembersInjector<TftQrcodePresenter> tftQrcodePresenterMembersInjector,
      Provider<TftQrcodeContract.Model> modelProvider,
      Provider<TftQrcodeContract.View> rootViewProvider) {
    return new TftQrcodePresenter_Factory(
        tftQrcodePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
