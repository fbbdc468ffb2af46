/*
 * Creates TftEntityCardPresenter objects in two stages. It constructs each one with the model and
 * view from their providers, then hands it to the stored MembersInjector, which fills the
 * remaining fields.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.TftEntityCardContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TftEntityCardPresenter_Factory implements Factory<TftEntityCardPresenter> {
  private final MembersInjector<TftEntityCardPresenter> tftEntityCardPresenterMembersInjector;

  private final Provider<TftEntityCardContract.Model> modelProvider;

  private final Provider<TftEntityCardContract.View> rootViewProvider;

  public TftEntityCardPresenter_Factory(
      MembersInjector<TftEntityCardPresenter> tftEntityCardPresenterMembersInjector,
      Provider<TftEntityCardContract.Model> modelProvider,
      Provider<TftEntityCardContract.View> rootViewProvider) {
    this.tftEntityCardPresenterMembersInjector = tftEntityCardPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TftEntityCardPresenter get() {
    // Each call returns a new presenter, and nothing is cached here. Field injection happens after
    // the constructor, so the constructor cannot use the injected fields, which are still null
    // while it runs.
    return MembersInjectors.injectMembers(
        tftEntityCardPresenterMembersInjector,
        new TftEntityCardPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static shortcut for the constructor; no provider is asked for a value until get() is called.
   */
  public static Factory<TftEntityCardPresenter> create(
      MembersInjector<TftEntityCardPresenter> tftEntityCardPresenterMembersInjector,
      Provider<TftEntityCardContract.Model> modelProvider,
      Provider<TftEntityCardContract.View> rootViewProvider) {
    return new TftEntityCardPresenter_Factory(tftEntityCardPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
