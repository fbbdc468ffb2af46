/*
 * Dagger Factory that reads the View out of AddPaymentAccountModule and returns it after a null
 * check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AddPaymentAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPaymentAccountModule_ProvideAddPaymentAccountViewFactory implements Factory<AddPaymentAccountContract.View> {
  private final AddPaymentAccountModule module;

  public AddPaymentAccountModule_ProvideAddPaymentAccountViewFactory(
      AddPaymentAccountModule module) {
    this.module = module;
  }

  @Override
  public AddPaymentAccountContract.View get() {
    // No state is kept here, so each get re-reads the module. Since the module returns its
    // constructor argument, the same View comes back every time.
    return Preconditions.checkNotNull(module.provideAddPaymentAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddPaymentAccountContract.View> create(AddPaymentAccountModule module) {
    return new AddPaymentAccountModule_ProvideAddPaymentAccountViewFactory(module);
  }

  /**
   * Same lookup minus the null check.
   */
  public static AddPaymentAccountContract.View proxyProvideAddPaymentAccountView(
      AddPaymentAccountModule instance) {
    return instance.provideAddPaymentAccountView();
  }
}
