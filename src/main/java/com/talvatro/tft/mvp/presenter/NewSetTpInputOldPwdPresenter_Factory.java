/*
 * Builds NewSetTpInputOldPwdPresenter instances for Dagger. get constructs the presenter from the
 * model and view providers and then runs the members injector to fill its @Inject fields, so those
 * fields are set only after the constructor has finished.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.NewSetTpInputOldPwdContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewSetTpInputOldPwdPresenter_Factory implements Factory<NewSetTpInputOldPwdPresenter> {
  private final MembersInjector<NewSetTpInputOldPwdPresenter> newSetTpInputOldPwdPresenterMembersInjector;

  private final Provider<NewSetTpInputOldPwdContract.Model> modelProvider;

  private final Provider<NewSetTpInputOldPwdContract.View> rootViewProvider;

  /**
   * Only stores the injector and providers; nothing is resolved until get is called.
   */
  public NewSetTpInputOldPwdPresenter_Factory(
      MembersInjector<NewSetTpInputOldPwdPresenter> newSetTpInputOldPwdPresenterMembersInjector,
      Provider<NewSetTpInputOldPwdContract.Model> modelProvider,
      Provider<NewSetTpInputOldPwdContract.View> rootViewProvider) {
    this.newSetTpInputOldPwdPresenterMembersInjector = newSetTpInputOldPwdPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NewSetTpInputOldPwdPresenter get() {
    // Each call builds a new presenter and asks both providers again.
    // MembersInjectors.injectMembers returns that same instance once its fields are filled.
    return MembersInjectors.injectMembers(newSetTpInputOldPwdPresenterMembersInjector, new NewSetTpInputOldPwdPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<NewSetTpInputOldPwdPresenter> create(
      MembersInjector<NewSetTpInputOldPwdPresenter> newSetTpInputOldPwdPresenterMembersInjector,
      Provider<NewSetTpInputOldPwdContract.Model> modelProvider,
      Provider<NewSetTpInputOldPwdContract.View> rootViewProvider) {
    // Static entry point that only wraps the constructor.
    return new NewSetTpInputOldPwdPresenter_Factory(newSetTpInputOldPwdPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
