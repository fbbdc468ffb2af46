/*
 * Supplies FingerprintLoginActivityPresenter objects. get() constructs a presenter from the model
 * and view providers, then runs the members injector on it to fill the error handler, app manager,
 * image loader and application fields. Only the returned, fully injected instance is visible to
 * callers. Each call produces a fresh presenter.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.FingerprintLoginActivityContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FingerprintLoginActivityPresenter_Factory implements Factory<FingerprintLoginActivityPresenter> {
  private final MembersInjector<FingerprintLoginActivityPresenter> fingerprintLoginActivityPresenterMembersInjector;

  private final Provider<FingerprintLoginActivityContract.Model> modelProvider;

  private final Provider<FingerprintLoginActivityContract.View> rootViewProvider;

  /**
   * Keeps the injector and two providers. Nothing is resolved at construction time.
   */
  public FingerprintLoginActivityPresenter_Factory(
      MembersInjector<FingerprintLoginActivityPresenter> fingerprintLoginActivityPresenterMembersInjector,
      Provider<FingerprintLoginActivityContract.Model> modelProvider,
      Provider<FingerprintLoginActivityContract.View> rootViewProvider) {
    this.fingerprintLoginActivityPresenterMembersInjector = fingerprintLoginActivityPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * The model is passed before the view, matching the presenter constructor.
   * MembersInjectors.injectMembers hands back the same object after its fields are set.
   */
  @Override
  public FingerprintLoginActivityPresenter get() {
    return MembersInjectors.injectMembers(
        fingerprintLoginActivityPresenterMembersInjector,
        new FingerprintLoginActivityPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static wrapper around the constructor, taking the same three arguments.
   */
  public static Factory<FingerprintLoginActivityPresenter> create(
      MembersInjector<FingerprintLoginActivityPresenter> fingerprintLoginActivityPresenterMembersInjector,
      Provider<FingerprintLoginActivityContract.Model> modelProvider,
      Provider<FingerprintLoginActivityContract.View> rootViewProvider) {
    return new FingerprintLoginActivityPresenter_Factory(
        fingerprintLoginActivityPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
