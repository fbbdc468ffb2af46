/*
 * Creates EseRepairRefundPresenter instances for Dagger. get builds a new presenter from the model
 * and view providers, then runs the members injector so that the four field-injected dependencies
 * are filled. Every call to get constructs a fresh object, and any reuse of instances is left to
 * the caller.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.EseRepairRefundContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EseRepairRefundPresenter_Factory implements Factory<EseRepairRefundPresenter> {
  private final MembersInjector<EseRepairRefundPresenter> eseRepairRefundPresenterMembersInjector;

  private final Provider<EseRepairRefundContract.Model> modelProvider;

  private final Provider<EseRepairRefundContract.View> rootViewProvider;

  public EseRepairRefundPresenter_Factory(
      MembersInjector<EseRepairRefundPresenter> eseRepairRefundPresenterMembersInjector,
      Provider<EseRepairRefundContract.Model> modelProvider,
      Provider<EseRepairRefundContract.View> rootViewProvider) {
    this.eseRepairRefundPresenterMembersInjector = eseRepairRefundPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EseRepairRefundPresenter get() {
    // Constructor injection comes first and field injection second, so the presenter's injected
    // fields are unset while its constructor runs. The result of MembersInjectors.injectMembers is
    // what gets returned.
    return
    MembersInjectors.injectMembers(eseRepairRefundPresenterMembersInjector, new EseRepairRefundPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * A static shortcut that just calls the constructor with the same three arguments.
   */
  public static Factory<EseRepairRefundPresenter> create(
      MembersInjector<EseRepairRefundPresenter> eseRepairRefundPresenterMembersInjector,
      Provider<EseRepairRefundContract.Model> modelProvider,
      Provider<EseRepairRefundContract.View> rootViewProvider) {
    return new EseRepairRefundPresenter_Factory(
        eseRepairRefundPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
