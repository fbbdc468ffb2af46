/*
 * Serves the bind-bank-card view from a PersonalModule on each get(), requiring that the module
 * was constructed with a BindBankCardView. create() builds this factory, and the static proxy
 * calls the module without a check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvidedBindBankCardViewFactory implements Factory<PersonalContract.BindBankCardView> {
  private final PersonalModule module;

  public PersonalModule_ProvidedBindBankCardViewFactory(PersonalModule module) {
    this.module = module;
  }

  @Override
  public PersonalContract.BindBankCardView get() {
    // Any other constructor leaves the field null, which makes this line throw
    // NullPointerException.
    return Preconditions.checkNotNull(module.providedBindBankCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.BindBankCardView> create(PersonalModule module) {
    return new PersonalModule_ProvidedBindBankCardViewFactory(module);
  }

  /** Proxies {@link PersonalModule#providedBindBankCardView()}. */
  public static PersonalContract.BindBankCardView proxyProvidedBindBankCardView(
      PersonalModule instance) {
    // Skips the null check.
    return instance.providedBindBankCardView();
  }
}
