/*
 * Supplies the HallDiscountCardContract.View held by a HallDiscountCardModule, and asks the module
 * again on every get() call.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.HallDiscountCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HallDiscountCardModule_ProvideHallDiscountCardViewFactory implements Factory<HallDiscountCardContract.View> {
  private final HallDiscountCardModule module;

  public HallDiscountCardModule_ProvideHallDiscountCardViewFactory(HallDiscountCardModule module) {
    this.module = module;
  }

  @Override
  public HallDiscountCardContract.View get() {
    // If the module was given a null view, this throws a NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(module.provideHallDiscountCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HallDiscountCardContract.View> create(HallDiscountCardModule module) {
    // Returns the same factory the constructor builds, typed as Factory.
    return new HallDiscountCardModule_ProvideHallDiscountCardViewFactory(module);
  }

  /**
   * Proxies {@link HallDiscountCardModule#provideHallDiscountCardView()}.
   */
  public static HallDiscountCardContract.View proxyProvideHallDiscountCardView(
      HallDiscountCardModule instance) {
    // Passes the module's view through as is, without the null check.
    return instance.provideHallDiscountCardView();
  }
}
