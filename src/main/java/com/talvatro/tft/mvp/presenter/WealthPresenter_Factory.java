/*
 * Creates WealthPresenter instances for Dagger. Its get method builds one from the model and view
 * providers. It then passes the presenter through the members injector, which fills the four
 * injected fields. Every get call returns a new presenter.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.WealthContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WealthPresenter_Factory implements Factory<WealthPresenter> {
  /**
   * Applied only after the constructor, so fields marked for injection are unset while the
   * WealthPresenter constructor and its super call run.
   */
  private final MembersInjector<WealthPresenter> wealthPresenterMembersInjector;

  private final Provider<WealthContract.Model> modelProvider;

  private final Provider<WealthContract.View> rootViewProvider;

  public WealthPresenter_Factory(
      MembersInjector<WealthPresenter> wealthPresenterMembersInjector,
      Provider<WealthContract.Model> modelProvider,
      Provider<WealthContract.View> rootViewProvider) {
    this.wealthPresenterMembersInjector = wealthPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public WealthPresenter get() {
    return MembersInjectors.injectMembers(
        wealthPresenterMembersInjector,
        new WealthPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static form of the constructor with the same arguments.
   */
  public static Factory<WealthPresenter> create(
      MembersInjector<WealthPresenter> wealthPresenterMembersInjector,
      Provider<WealthContract.Model> modelProvider,
      Provider<WealthContract.View> rootViewProvider) {
    return new WealthPresenter_Factory(
        wealthPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
