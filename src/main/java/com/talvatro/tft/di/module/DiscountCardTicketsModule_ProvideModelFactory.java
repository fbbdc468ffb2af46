package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DiscountCardTicketsContract;
import com.talvatro.tft.mvp.model.DiscountCardTicketsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 优惠券
 */
public final class DiscountCardTicketsModule_ProvideModelFactory implements Factory<DiscountCardTicketsContract.Model> {
  /**
   * Holds the view passed in at construction and returns the model it is given.
   */
  private final DiscountCardTicketsModule module;

  private final Provider<DiscountCardTicketsModel> modelProvider;

  public DiscountCardTicketsModule_ProvideModelFactory(DiscountCardTicketsModule module,
      Provider<DiscountCardTicketsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DiscountCardTicketsContract.Model get() {
    // modelProvider is queried on each call. provideModel returns its argument unchanged, so the
    // result is the provider's instance.
    return Preconditions.checkNotNull(
            module.provideModel(modelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiscountCardTicketsContract.Model> create(
      DiscountCardTicketsModule module, Provider<DiscountCardTicketsModel> modelProvider) {
    return new DiscountCardTicketsModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link DiscountCardTicketsModule#provideModel(DiscountCardTicketsModel)}. */
  public static DiscountCardTicketsContract.Model proxyProvideModel(DiscountCardTicketsModule instance,
      DiscountCardTicketsModel model) {
    // Bypasses modelProvider. The caller picks the model.
    return instance.provideModel(model);
  }
}
