/*
 * Gives Dagger a HallDiscountCardContract.Model. On each get() it takes a HallDiscountCardModel
 * from modelProvider and runs it through HallDiscountCardModule.provideHallDiscountCardModel.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.HallDiscountCardContract;
import com.talvatro.tft.mvp.model.HallDiscountCardModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HallDiscountCardModule_ProvideHallDiscountCardModelFactory implements Factory<HallDiscountCardContract.Model> {
  private final HallDiscountCardModule module;

  /**
   * Consulted on every get(), so whether calls share one model depends on how this provider was
   * built.
   */
  private final Provider<HallDiscountCardModel> modelProvider;

  public HallDiscountCardModule_ProvideHallDiscountCardModelFactory(HallDiscountCardModule module,
      Provider<HallDiscountCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HallDiscountCardContract.Model get() {
    // The model is fetched before the module method runs, and a null from the module throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideHallDiscountCardModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HallDiscountCardContract.Model> create(HallDiscountCardModule module,
      Provider<HallDiscountCardModel> modelProvider) {
    // Equivalent to the constructor, typed as Factory.
    return new HallDiscountCardModule_ProvideHallDiscountCardModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link HallDiscountCardModule#provideHallDiscountCardModel(HallDiscountCardModel)}.
   */
  public static HallDiscountCardContract.Model proxyProvideHallDiscountCardModel(
      HallDiscountCardModule instance, HallDiscountCardModel model) {
    // Works from a model the caller already holds and skips the null check.
    return instance.provideHallDiscountCardModel(model);
  }
}
