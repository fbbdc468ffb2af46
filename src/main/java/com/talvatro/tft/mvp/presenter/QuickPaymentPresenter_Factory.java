/*
 * Builds QuickPaymentPresenter instances for dependency injection. get() first constructs the
 * presenter from the current model and view taken from their providers. It then runs the stored
 * members injector on it, so the injected fields are filled before the instance is returned. A new
 * presenter is built on every call.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.QuickPaymentContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QuickPaymentPresenter_Factory implements Factory<QuickPaymentPresenter> {
  private final MembersInjector<QuickPaymentPresenter> quickPaymentPresenterMembersInjector;

  private final Provider<QuickPaymentContract.Model> modelProvider;

  private final Provider<QuickPaymentContract.View> rootViewProvider;

  public QuickPaymentPresenter_Factory(
      MembersInjector<QuickPaymentPresenter> quickPaymentPresenterMembersInjector,
      Provider<QuickPaymentContract.Model> modelProvider,
      Provider<QuickPaymentContract.View> rootViewProvider) {
    this.quickPaymentPresenterMembersInjector = quickPaymentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public QuickPaymentPresenter get() {
    // Member injection runs after construction, which is why the injected fields are unset while
    // the constructor runs.
    return MembersInjectors.injectMembers(
        quickPaymentPresenterMembersInjector,
        new QuickPaymentPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<QuickPaymentPresenter> create(
      MembersInjector<QuickPaymentPresenter> quickPaymentPresenterMembersInjector,
      Provider<QuickPaymentContract.Model> modelProvider,
      Provider<QuickPaymentContract.View> rootViewProvider) {
    return new QuickPaymentPresenter_Factory(
        quickPaymentPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
