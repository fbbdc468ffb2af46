/*
 * Supplies LoginDeviceManagerActivityPresenter instances: each get constructs one from the model
 * and view providers and then runs the members injector on it, so the injected fields are set only
 * after the constructor has run. create is a static shortcut for the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.LoginDeviceManagerActivityContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoginDeviceManagerActivityPresenter_Factory implements Factory<LoginDeviceManagerActivityPresenter> {
  private final MembersInjector<LoginDeviceManagerActivityPresenter> loginDeviceManagerActivityPresenterMembersInjector;

  private final Provider<LoginDeviceManagerActivityContract.Model> modelProvider;

  private final Provider<LoginDeviceManagerActivityContract.View> rootViewProvider;

  public LoginDeviceManagerActivityPresenter_Factory(
      MembersInjector<LoginDeviceManagerActivityPresenter>
          loginDeviceManagerActivityPresenterMembersInjector,
      Provider<LoginDeviceManagerActivityContract.Model> modelProvider,
      Provider<LoginDeviceManagerActivityContract.View> rootViewProvider) {
    this.loginDeviceManagerActivityPresenterMembersInjector =
        loginDeviceManagerActivityPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LoginDeviceManagerActivityPresenter get() {
    // Providers are asked again on every call, so each get returns a new presenter;
    // MembersInjectors.injectMembers returns the same instance it injected.
    return MembersInjectors.injectMembers(
        loginDeviceManagerActivityPresenterMembersInjector,
        new LoginDeviceManagerActivityPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Takes the same three parts in the same order as the constructor and stores them as given.
   */
  public static Factory<LoginDeviceManagerActivityPresenter> create(
      MembersInjector<LoginDeviceManagerActivityPresenter>
          loginDeviceManagerActivityPresenterMembersInjector,
      Provider<LoginDeviceManagerActivityContract.Model> modelProvider,
      Provider<LoginDeviceManagerActivityContract.View> rootViewProvider) {
    return new LoginDeviceManagerActivityPresenter_Factory(
        loginDeviceManagerActivityPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
