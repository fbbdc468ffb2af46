/*
 * Dagger Factory for the recharge-result contract Model. get takes a TimeRechargeResultModel from
 * modelProvider, hands it to the module's provide method and throws NullPointerException if that
 * returns null. create pairs the module with the provider. The static proxy calls the provide
 * method with a supplied model and returns its result unchecked.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TimeRechargeResultContract;
import com.talvatro.tft.mvp.model.TimeRechargeResultModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeRechargeResultModule_ProvideTimeRechargeResultModelFactory implements Factory<TimeRechargeResultContract.Model> {
  private final TimeRechargeResultModule module;

  private final Provider<TimeRechargeResultModel> modelProvider;

  public TimeRechargeResultModule_ProvideTimeRechargeResultModelFactory(
      TimeRechargeResultModule module, Provider<TimeRechargeResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TimeRechargeResultContract.Model get() {
    // The module method returns its argument, so in practice the null check tests what
    // modelProvider delivered.
    return Preconditions.checkNotNull(module.provideTimeRechargeResultModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TimeRechargeResultContract.Model> create(TimeRechargeResultModule module,
      Provider<TimeRechargeResultModel> modelProvider) {
    return new TimeRechargeResultModule_ProvideTimeRechargeResultModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link TimeRechargeResultModule#provideTimeRechargeResultModel(TimeRechargeResultModel)}.
   */
  public static TimeRechargeResultContract.Model proxyProvideTimeRechargeResultModel(
      TimeRechargeResultModule instance, TimeRechargeResultModel model) {
    return instance.provideTimeRechargeResultModel(model);
  }
}
