package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DiscountCardTicketsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 优惠券
 */
public final class DiscountCardTicketsModule_ProvideViewFactory implements Factory<DiscountCardTicketsContract.View> {
  private final DiscountCardTicketsModule module;

  public DiscountCardTicketsModule_ProvideViewFactory(DiscountCardTicketsModule module) {
    this.module = module;
  }

  @Override
  public DiscountCardTicketsContract.View get() {
    // Yields the view given to the module's constructor, so every call returns that same object.
    return Preconditions.checkNotNull(
            module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiscountCardTicketsContract.View> create(
      DiscountCardTicketsModule module) {
    return new DiscountCardTicketsModule_ProvideViewFactory(module);
  }

  /** Proxies {@link DiscountCardTicketsModule#provideView()}. */
  public static DiscountCardTicketsContract.View proxyProvideView(
      DiscountCardTicketsModule instance) {
    // Same object as get(), without the message argument.
    return instance.provideView();
  }
}
