/*
 * Supplies CarVerifyContract.View by returning the view the held CarVerifyModule was constructed
 * with. create() builds it for a component, which calls get() per injection.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CarVerifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarVerifyModule_ProvideCarVerifyViewFactory
    implements Factory<CarVerifyContract.View> {
  private final CarVerifyModule module;

  public CarVerifyModule_ProvideCarVerifyViewFactory(CarVerifyModule module) {
    this.module = module;
  }

  @Override
  public CarVerifyContract.View get() {
    // A null view throws NullPointerException with this message here; the static proxy returns it
    // without checking.
    return Preconditions.checkNotNull(module.provideCarVerifyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarVerifyContract.View> create(CarVerifyModule module) {
    return new CarVerifyModule_ProvideCarVerifyViewFactory(module);
  }

  /** Proxies {@link CarVerifyModule#provideCarVerifyView()}. */
  public static CarVerifyContract.View proxyProvideCarVerifyView(CarVerifyModule instance) {
    return instance.provideCarVerifyView();
  }
}
