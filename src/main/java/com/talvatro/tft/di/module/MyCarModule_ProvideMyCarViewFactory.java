/*
 * Returns the MyCar view held by a MyCarModule and throws NullPointerException if it is null.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MyCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCarModule_ProvideMyCarViewFactory implements Factory<MyCarContract.View> {
  private final MyCarModule module;

  public MyCarModule_ProvideMyCarViewFactory(MyCarModule module) {
    this.module = module;
  }

  @Override
  public MyCarContract.View get() {
    // A module built with a null view fails here at the first request for the view.
    return Preconditions.checkNotNull(
        module.provideMyCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCarContract.View> create(MyCarModule module) {
    return new MyCarModule_ProvideMyCarViewFactory(module);
  }

  /** Proxies {@link MyCarModule#provideMyCarView()}. */
  public static MyCarContract.View proxyProvideMyCarView(MyCarModule instance) {
    // Returns the module's view unchecked.
    return instance.provideMyCarView();
  }
}
