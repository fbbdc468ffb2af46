/*
 * Builds AppliedCardPresenter instances: get() takes a model and a view from their providers,
 * constructs the presenter, and then runs the stored members injector on it, so injected fields
 * are unset during the constructor and filled before get() returns.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.AppliedCardContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

// 依赖注入创建 AppliedCardPresenter
public final class AppliedCardPresenter_Factory implements Factory<AppliedCardPresenter> {
  private final MembersInjector<AppliedCardPresenter> appliedCardPresenterMembersInjector;

  private final Provider<AppliedCardContract.Model> modelProvider;

  private final Provider<AppliedCardContract.View> rootViewProvider;

  public AppliedCardPresenter_Factory(
      MembersInjector<AppliedCardPresenter> appliedCardPresenterMembersInjector,
      Provider<AppliedCardContract.Model> modelProvider,
      Provider<AppliedCardContract.View> rootViewProvider) {
    this.appliedCardPresenterMembersInjector = appliedCardPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Each call yields a new presenter; MembersInjectors.injectMembers returns the same instance
   * after filling its fields.
   */
  @Override
  public AppliedCardPresenter get() {
    return MembersInjectors.injectMembers(
        appliedCardPresenterMembersInjector,
        new AppliedCardPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Only wraps the arguments; the injector and providers are first used when get() is called.
   */
  public static Factory<AppliedCardPresenter> create(
      MembersInjector<AppliedCardPresenter> appliedCardPresenterMembersInjector,
      Provider<AppliedCardContract.Model> modelProvider,
      Provider<AppliedCardContract.View> rootViewProvider) {
    return new AppliedCardPresenter_Factory(
        appliedCardPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
