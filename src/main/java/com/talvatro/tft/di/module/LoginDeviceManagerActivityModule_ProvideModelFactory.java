/*
 * Supplies the login-device manager screen's Model contract. It obtains a
 * LoginDeviceManagerActivityModel from its provider on each get and passes it through the module's
 * provideModel. Since provideModel returns its argument, the result is that same object typed as
 * the contract.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.LoginDeviceManagerActivityContract;
import com.talvatro.tft.mvp.model.LoginDeviceManagerActivityModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginDeviceManagerActivityModule_ProvideModelFactory
    implements Factory<LoginDeviceManagerActivityContract.Model> {
  private final LoginDeviceManagerActivityModule module;

  private final Provider<LoginDeviceManagerActivityModel> modelProvider;

  public LoginDeviceManagerActivityModule_ProvideModelFactory(
      LoginDeviceManagerActivityModule module,
      Provider<LoginDeviceManagerActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginDeviceManagerActivityContract.Model get() {
    // Throws NullPointerException with the fixed message only when the provider returned null.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginDeviceManagerActivityContract.Model> create(
      LoginDeviceManagerActivityModule module,
      Provider<LoginDeviceManagerActivityModel> modelProvider) {
    return new LoginDeviceManagerActivityModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link LoginDeviceManagerActivityModule#provideModel(LoginDeviceManagerActivityModel)}. */
  public static LoginDeviceManagerActivityContract.Model proxyProvideModel(
      LoginDeviceManagerActivityModule instance, LoginDeviceManagerActivityModel model) {
    // Calls the module directly and skips the null check.
    return instance.provideModel(model);
  }
}
