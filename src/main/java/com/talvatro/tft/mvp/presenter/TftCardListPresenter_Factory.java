/*
 * Builds TftCardListPresenter for the injection graph. get() takes a model and a view from their
 * providers, runs the constructor, then applies the members injector so the four @Inject fields
 * are filled, and returns that instance. Each get() call makes a new presenter.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.TftCardListContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TftCardListPresenter_Factory implements Factory<TftCardListPresenter> {
  private final MembersInjector<TftCardListPresenter> tftCardListPresenterMembersInjector;

  private final Provider<TftCardListContract.Model> modelProvider;

  private final Provider<TftCardListContract.View> rootViewProvider;

  public TftCardListPresenter_Factory(
      MembersInjector<TftCardListPresenter> tftCardListPresenterMembersInjector,
      Provider<TftCardListContract.Model> modelProvider,
      Provider<TftCardListContract.View> rootViewProvider) {
    this.tftCardListPresenterMembersInjector = tftCardListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TftCardListPresenter get() {
    // The constructor must finish before members injection, because the injector needs the
    // finished instance; this is why the fields are still null while the constructor runs.
    return MembersInjectors.injectMembers(
        tftCardListPresenterMembersInjector,
        new TftCardListPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static creator that only wraps the three arguments in a new factory; no provider is called
   * until get().
   */
  public static Factory<TftCardListPresenter> create(
      MembersInjector<TftCardListPresenter> tftCardListPresenterMembersInjector,
      Provider<TftCardListContract.Model> modelProvider,
      Provider<TftCardListContract.View> rootViewProvider) {
    return new TftCardListPresenter_Factory(
        tftCardListPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
