/*
 * Produces CheckoutCenterPresenter instances in two stages. The presenter is first constructed
 * with the model and view drawn from their providers. The members injector then fills the
 * presenter's injected fields before the object is handed out. Every get() call builds a new
 * presenter, so any reuse depends on how the holder of this factory scopes it.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.CheckoutCenterContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckoutCenterPresenter_Factory implements Factory<CheckoutCenterPresenter> {
  private final MembersInjector<CheckoutCenterPresenter> checkoutCenterPresenterMembersInjector;

  private final Provider<CheckoutCenterContract.Model> modelProvider;

  private final Provider<CheckoutCenterContract.View> rootViewProvider;

  /**
   * The three collaborators are stored unchanged. None are called until get() runs, so provider
   * values are looked up at creation time, not here.
   */
  public CheckoutCenterPresenter_Factory(
      MembersInjector<CheckoutCenterPresenter> checkoutCenterPresenterMembersInjector,
      Provider<CheckoutCenterContract.Model> modelProvider,
      Provider<CheckoutCenterContract.View> rootViewProvider) {
    this.checkoutCenterPresenterMembersInjector = checkoutCenterPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CheckoutCenterPresenter get() {
    // Constructor arguments are resolved first and field injection runs on the finished object.
    // MembersInjectors.injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        checkoutCenterPresenterMembersInjector,
        new CheckoutCenterPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CheckoutCenterPresenter> create(
      MembersInjector<CheckoutCenterPresenter> checkoutCenterPresenterMembersInjector,
      Provider<CheckoutCenterContract.Model> modelProvider,
      Provider<CheckoutCenterContract.View> rootViewProvider) {
    return new CheckoutCenterPresenter_Factory(
        checkoutCenterPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
