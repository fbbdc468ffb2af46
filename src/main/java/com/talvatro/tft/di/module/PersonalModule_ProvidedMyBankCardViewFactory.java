/*
 * Returns the bank-card list view held by a PersonalModule, rejecting null, so the module must be
 * constructed with a MyBankCardView. The static create() and proxy methods build this factory or
 * bypass it.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvidedMyBankCardViewFactory implements Factory<PersonalContract.MyBankCardView> {
  private final PersonalModule module;

  public PersonalModule_ProvidedMyBankCardViewFactory(PersonalModule module) {
    this.module = module;
  }

  @Override
  public PersonalContract.MyBankCardView get() {
    // Any other constructor leaves the field null, and this line then throws NullPointerException.
    return Preconditions.checkNotNull(module.providedMyBankCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.MyBankCardView> create(PersonalModule module) {
    return new PersonalModule_ProvidedMyBankCardViewFactory(module);
  }

  /** Proxies {@link PersonalModule#providedMyBankCardView()}. */
  public static PersonalContract.MyBankCardView proxyProvidedMyBankCardView(PersonalModule instance) {
    // May return null, unlike get().
    return instance.providedMyBankCardView();
  }
}
