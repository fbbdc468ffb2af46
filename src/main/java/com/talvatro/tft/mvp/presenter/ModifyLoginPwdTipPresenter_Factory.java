/*
 * Builds a ModifyLoginPwdTipPresenter as a Dagger Factory. get() creates the presenter from the
 * model and view providers through the @Inject constructor, then passes it to the members injector
 * for its @Inject fields. Each get() call returns a new presenter, and create() is a static
 * shortcut equal to the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.ModifyLoginPwdTipContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ModifyLoginPwdTipPresenter_Factory implements Factory<ModifyLoginPwdTipPresenter> {
  private final MembersInjector<ModifyLoginPwdTipPresenter> modifyLoginPwdTipPresenterMembersInjector;

  private final Provider<ModifyLoginPwdTipContract.Model> modelProvider;

  private final Provider<ModifyLoginPwdTipContract.View> rootViewProvider;

  public ModifyLoginPwdTipPresenter_Factory(
      MembersInjector<ModifyLoginPwdTipPresenter>
          modifyLoginPwdTipPresenterMembersInjector,
      Provider<ModifyLoginPwdTipContract.Model> modelProvider,
      Provider<ModifyLoginPwdTipContract.View> rootViewProvider) {
    this.modifyLoginPwdTipPresenterMembersInjector = modifyLoginPwdTipPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ModifyLoginPwdTipPresenter get() {
    // Until the members injector runs, mErrorHandler is null, so getVerifyCode needs an instance
    // that has been through this whole step, not one built by the constructor alone.
    return MembersInjectors.injectMembers(
        modifyLoginPwdTipPresenterMembersInjector,
        new ModifyLoginPwdTipPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<ModifyLoginPwdTipPresenter> create(
      MembersInjector<ModifyLoginPwdTipPresenter>
          modifyLoginPwdTipPresenterMembersInjector,
      Provider<ModifyLoginPwdTipContract.Model> modelProvider,
      Provider<ModifyLoginPwdTipContract.View> rootViewProvider) {
    return new ModifyLoginPwdTipPresenter_Factory(
        modifyLoginPwdTipPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
