/*
 * Dagger Factory that fetches the AddVirtualCardContract.View from AddVirtualCardModule and
 * refuses null.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AddVirtualCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddVirtualCardModule_ProvideAddVirtualCardViewFactory implements Factory<AddVirtualCardContract.View> {
  private final AddVirtualCardModule module;

  public AddVirtualCardModule_ProvideAddVirtualCardViewFactory(AddVirtualCardModule module) {
    this.module = module;
  }

  @Override
  public AddVirtualCardContract.View get() {
    // The module returns the View it was built with, so repeated calls yield the same object. If
    // that was null, every call throws NullPointerException.
    return Preconditions.checkNotNull(module.provideAddVirtualCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddVirtualCardContract.View> create(AddVirtualCardModule module) {
    return new AddVirtualCardModule_ProvideAddVirtualCardViewFactory(module);
  }

  /**
   * Returns the module's View without checking it.
   */
  public static AddVirtualCardContract.View proxyProvideAddVirtualCardView(
      AddVirtualCardModule instance) {
    return instance.provideAddVirtualCardView();
  }
}
