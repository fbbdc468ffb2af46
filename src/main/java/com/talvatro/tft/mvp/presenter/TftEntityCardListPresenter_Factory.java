/*
 * Builds TftEntityCardListPresenter instances in two steps: it first runs the constructor with the
 * model and view taken from their providers, then performs field injection through the stored
 * MembersInjector. Both the providers and the injector are supplied from outside, and this factory
 * only wires them together.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.TftEntityCardListContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TftEntityCardListPresenter_Factory implements Factory<TftEntityCardListPresenter> {
  private final MembersInjector<TftEntityCardListPresenter> tftEntityCardListPresenterMembersInjector;

  private final Provider<TftEntityCardListContract.Model> modelProvider;

  private final Provider<TftEntityCardListContract.View> rootViewProvider;

  public TftEntityCardListPresenter_Factory(
      MembersInjector<TftEntityCardListPresenter> tftEntityCardListPresenterMembersInjector,
      Provider<TftEntityCardListContract.Model> modelProvider,
      Provider<TftEntityCardListContract.View> rootViewProvider) {
    this.tftEntityCardListPresenterMembersInjector = tftEntityCardListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TftEntityCardListPresenter get() {
    // Each call creates a new presenter, and this class caches nothing. Because the fields are
    // filled only after the constructor returns, the presenter's constructor must not use
    // mErrorHandler, mApplication, mImageLoader or mAppManager, which are still null at that
    // point.
    return MembersInjectors.injectMembers(
        tftEntityCardListPresenterMembersInjector,
        new TftEntityCardListPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static counterpart of the constructor. None of the providers is touched until get() runs.
   */
  public static Factory<TftEntityCardListPresenter> create(
      MembersInjector<TftEntityCardListPresenter> tftEntityCardListPresenterMembersInjector,
      Provider<TftEntityCardListContract.Model> modelProvider,
      Provider<TftEntityCardListContract.View> rootViewProvider) {
    return new TftEntityCardListPresenter_Factory(tftEntityCardListPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
