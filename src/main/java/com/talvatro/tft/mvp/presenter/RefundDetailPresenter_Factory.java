/*
 * Builds RefundDetailPresenter objects for the dependency graph. get() takes a model and a view
 * from two providers and passes them to the presenter's constructor. It then gives the new object
 * to the members injector, so the field dependencies are set before the presenter is returned.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.RefundDetailContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RefundDetailPresenter_Factory implements Factory<RefundDetailPresenter> {
  private final MembersInjector<RefundDetailPresenter> refundDetailPresenterMembersInjector;

  private final Provider<RefundDetailContract.Model> modelProvider;

  private final Provider<RefundDetailContract.View> rootViewProvider;

  public RefundDetailPresenter_Factory(
          MembersInjector<RefundDetailPresenter> refundDetailPresenterMembersInjector,
          Provider<RefundDetailContract.Model> modelProvider,
          Provider<RefundDetailContract.View> rootViewProvider) {
    this.refundDetailPresenterMembersInjector = refundDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RefundDetailPresenter get() {
    // The constructor runs before field injection, so the injected fields are still unset inside
    // the presenter's constructor. Each get() builds a new presenter and asks both providers
    // again.
    return MembersInjectors.injectMembers(
            refundDetailPresenterMembersInjector,
        new RefundDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<RefundDetailPresenter> create(
          MembersInjector<RefundDetailPresenter> refundDetailPresenterMembersInjector,
          Provider<RefundDetailContract.Model> modelProvider,
          Provider<RefundDetailContract.View> rootViewProvider) {
    // create only wraps the three arguments and asks no provider for a value, so building the
    // factory is cheap.
    return new RefundDetailPresenter_Factory(refundDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
