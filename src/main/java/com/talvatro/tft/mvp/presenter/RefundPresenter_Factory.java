/*
 * Creates RefundPresenter objects. get() takes a model and a view from two providers and passes
 * them to the constructor. It then runs the members injector so the four public fields are set
 * before the caller gets the presenter.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.RefundForAccountContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RefundPresenter_Factory implements Factory<RefundPresenter> {
  private final MembersInjector<RefundPresenter> refundPresenterMembersInjector;

  private final Provider<RefundForAccountContract.Model> modelProvider;

  private final Provider<RefundForAccountContract.View> rootViewProvider;

  public RefundPresenter_Factory(
          MembersInjector<RefundPresenter> refundPresenterMembersInjector,
          Provider<RefundForAccountContract.Model> modelProvider,
          Provider<RefundForAccountContract.View> rootViewProvider) {
    this.refundPresenterMembersInjector = refundPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RefundPresenter get() {
    // A new presenter is built on every call, and both providers are asked again. Injected fields
    // stay null until injectMembers returns.
    return MembersInjectors.injectMembers(
            refundPresenterMembersInjector,
        new RefundPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<RefundPresenter> create(
          MembersInjector<RefundPresenter> refundPresenterMembersInjector,
          Provider<RefundForAccountContract.Model> modelProvider,
          Provider<RefundForAccountContract.View> rootViewProvider) {
    // Only keeps the three arguments. No provider is called until get().
    return new RefundPresenter_Factory(refundPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
