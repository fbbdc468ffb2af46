/*
 * Produces ConfirmPaymentPresenter instances in two stages. The presenter is constructed from the
 * model and view providers, and the members injector then sets its service fields before the
 * instance is returned. Each get() creates a separate presenter. Any sharing of one instance
 * depends on how the holder of this factory caches or scopes it.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.ConfirmPaymentContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfirmPaymentPresenter_Factory implements Factory<ConfirmPaymentPresenter> {
  private final MembersInjector<ConfirmPaymentPresenter> confirmPaymentPresenterMembersInjector;

  private final Provider<ConfirmPaymentContract.Model> modelProvider;

  private final Provider<ConfirmPaymentContract.View> rootViewProvider;

  /**
   * Only references are kept here. Model and view are pulled from their providers later, inside
   * get().
   */
  public ConfirmPaymentPresenter_Factory(
      MembersInjector<ConfirmPaymentPresenter> confirmPaymentPresenterMembersInjector,
      Provider<ConfirmPaymentContract.Model> modelProvider,
      Provider<ConfirmPaymentContract.View> rootViewProvider) {
    this.confirmPaymentPresenterMembersInjector = confirmPaymentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ConfirmPaymentPresenter get() {
    // The constructor must finish before field injection, because the injector writes into an
    // existing object. injectMembers then hands back that same presenter.
    return MembersInjectors.injectMembers(
        confirmPaymentPresenterMembersInjector,
        new ConfirmPaymentPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<ConfirmPaymentPresenter> create(
      MembersInjector<ConfirmPaymentPresenter> confirmPaymentPresenterMembersInjector,
      Provider<ConfirmPaymentContract.Model> modelProvider,
      Provider<ConfirmPaymentContract.View> rootViewProvider) {
    return new ConfirmPaymentPresenter_Factory(
        confirmPaymentPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
