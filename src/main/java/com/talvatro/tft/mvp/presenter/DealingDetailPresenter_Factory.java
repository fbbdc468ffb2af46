/*
 * Builds DealingDetailPresenter objects. get takes a model and a view from their providers and
 * passes them to the constructor. It then hands the new object to the members injector, so the
 * @Inject fields are set before the presenter is returned.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.DealingDetailContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DealingDetailPresenter_Factory implements Factory<DealingDetailPresenter> {
  private final MembersInjector<DealingDetailPresenter> dealingDetailPresenterMembersInjector;

  private final Provider<DealingDetailContract.Model> modelProvider;

  private final Provider<DealingDetailContract.View> rootViewProvider;

  public DealingDetailPresenter_Factory(
      MembersInjector<DealingDetailPresenter> dealingDetailPresenterMembersInjector,
      Provider<DealingDetailContract.Model> modelProvider,
      Provider<DealingDetailContract.View> rootViewProvider) {
    this.dealingDetailPresenterMembersInjector = dealingDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DealingDetailPresenter get() {
    // Constructor injection comes first and field injection second, so the four injected fields
    // are still null while the constructor runs.
    return MembersInjectors.injectMembers(
        dealingDetailPresenterMembersInjector,
        new DealingDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point that takes the same three arguments as the constructor and stores them
   * unchanged.
   */
  public static Factory<DealingDetailPresenter> create(
      MembersInjector<DealingDetailPresenter> dealingDetailPresenterMembersInjector,
      Provider<DealingDetailContract.Model> modelProvider,
      Provider<DealingDetailContract.View> rootViewProvider) {
    return new DealingDetailPresenter_Factory(
        dealingDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
