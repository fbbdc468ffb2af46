/*
 * Creates FingerSettingPresenter objects in two steps. get() first builds a presenter from the
 * model and view providers. It then hands the presenter to the members injector, which fills the
 * four @Inject fields before the instance is returned.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.FingerSettingContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FingerSettingPresenter_Factory implements Factory<FingerSettingPresenter> {
  private final MembersInjector<FingerSettingPresenter> fingerSettingPresenterMembersInjector;

  private final Provider<FingerSettingContract.Model> modelProvider;

  private final Provider<FingerSettingContract.View> rootViewProvider;

  public FingerSettingPresenter_Factory(
      MembersInjector<FingerSettingPresenter> fingerSettingPresenterMembersInjector,
      Provider<FingerSettingContract.Model> modelProvider,
      Provider<FingerSettingContract.View> rootViewProvider) {
    this.fingerSettingPresenterMembersInjector = fingerSettingPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Construction has to come first because the injector writes into an existing object. Each call
   * yields a new presenter.
   */
  @Override
  public FingerSettingPresenter get() {
    return MembersInjectors.injectMembers(
        fingerSettingPresenterMembersInjector,
        new FingerSettingPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static shorthand for the constructor with the same three arguments.
   */
  public static Factory<FingerSettingPresenter> create(
      MembersInjector<FingerSettingPresenter> fingerSettingPresenterMembersInjector,
      Provider<FingerSettingContract.Model> modelProvider,
      Provider<FingerSettingContract.View> rootViewProvider) {
    return new FingerSettingPresenter_Factory(
        fingerSettingPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
