/*
 * Creates SetTpIdCardVerifyPresenter objects by passing the model and view from their providers to
 * the constructor and then running the stored members injector on the result.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.SetTpIdCardVerifyContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetTpIdCardVerifyPresenter_Factory implements Factory<SetTpIdCardVerifyPresenter> {
  private final MembersInjector<SetTpIdCardVerifyPresenter>
      setTpIdCardVerifyPresenterMembersInjector;

  private final Provider<SetTpIdCardVerifyContract.Model> modelProvider;

  private final Provider<SetTpIdCardVerifyContract.View> rootViewProvider;

  public SetTpIdCardVerifyPresenter_Factory(
      MembersInjector<SetTpIdCardVerifyPresenter> setTpIdCardVerifyPresenterMembersInjector,
      Provider<SetTpIdCardVerifyContract.Model> modelProvider,
      Provider<SetTpIdCardVerifyContract.View> rootViewProvider) {
    this.setTpIdCardVerifyPresenterMembersInjector = setTpIdCardVerifyPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * No instance is cached here: every get() builds a new presenter and queries both providers
   * again, and the injector sets the four public fields before the presenter is handed out.
   */
  @Override
  public SetTpIdCardVerifyPresenter get() {
    return MembersInjectors.injectMembers(
        setTpIdCardVerifyPresenterMembersInjector,
        new SetTpIdCardVerifyPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static wrapper around the constructor; its arguments follow the constructor's order of
   * injector, model, view.
   */
  public static Factory<SetTpIdCardVerifyPresenter> create(
      MembersInjector<SetTpIdCardVerifyPresenter> setTpIdCardVerifyPresenterMembersInjector,
      Provider<SetTpIdCardVerifyContract.Model> modelProvider,
      Provider<SetTpIdCardVerifyContract.View> rootViewProvider) {
    return new SetTpIdCardVerifyPresenter_Factory(
        setTpIdCardVerifyPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
