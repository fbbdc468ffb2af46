/*
 * Supplies ConfirmPaymentContract.Model: get() pulls a ConfirmPaymentModel from modelProvider,
 * passes it to the module's provideConfirmPaymentModel and returns that value, which the module
 * method hands back as is.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ConfirmPaymentContract;
import com.talvatro.tft.mvp.model.ConfirmPaymentModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmPaymentModule_ProvideConfirmPaymentModelFactory implements Factory<ConfirmPaymentContract.Model> {
  private final ConfirmPaymentModule module;

  private final Provider<ConfirmPaymentModel> modelProvider;

  public ConfirmPaymentModule_ProvideConfirmPaymentModelFactory(ConfirmPaymentModule module, Provider<ConfirmPaymentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConfirmPaymentContract.Model get() {
    // Each call goes to modelProvider and the module afresh, since nothing is stored here; a null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideConfirmPaymentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmPaymentContract.Model> create(ConfirmPaymentModule module, Provider<ConfirmPaymentModel> modelProvider) {
    return new ConfirmPaymentModule_ProvideConfirmPaymentModelFactory(module, modelProvider);
  }

  /** Proxies {@link ConfirmPaymentModule#provideConfirmPaymentModel(ConfirmPaymentModel)}. */
  public static ConfirmPaymentContract.Model proxyProvideConfirmPaymentModel(
      ConfirmPaymentModule instance, ConfirmPaymentModel model) {
    // Applies the module method to a model the caller already holds, skipping both the provider
    // and the null check.
    return instance.provideConfirmPaymentModel(model);
  }
}
