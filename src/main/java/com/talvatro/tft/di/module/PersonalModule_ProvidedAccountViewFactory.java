/*
 * Serves the account-recharge view from a PersonalModule and rejects null, so the module must have
 * been built with an AccountRechargeView. create() and the static proxy respectively build this
 * factory and bypass it.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvidedAccountViewFactory implements Factory<PersonalContract.AccountRechargeView> {
  private final PersonalModule module;

  public PersonalModule_ProvidedAccountViewFactory(PersonalModule module) {
    this.module = module;
  }

  @Override
  public PersonalContract.AccountRechargeView get() {
    // A module built through a different constructor leaves this field null, which makes this line
    // throw.
    return Preconditions.checkNotNull(module.providedAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.AccountRechargeView> create(PersonalModule module) {
    return new PersonalModule_ProvidedAccountViewFactory(module);
  }

  /** Proxies {@link PersonalModule#providedAccountView()}. */
  public static PersonalContract.AccountRechargeView proxyProvidedAccountView(
      PersonalModule instance) {
    // No null check on this path.
    return instance.providedAccountView();
  }
}
