/*
 * Serves the bank-card detail view stored in a PersonalModule and rejects null, so it works only
 * when the module was constructed with a BankCardDetailView. The static create() and proxy methods
 * build the factory or skip it.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvidedBankCardInfoDetailViewFactory implements Factory<PersonalContract.BankCardDetailView> {
  private final PersonalModule module;

  public PersonalModule_ProvidedBankCardInfoDetailViewFactory(PersonalModule module) {
    this.module = module;
  }

  @Override
  public PersonalContract.BankCardDetailView get() {
    // Throws NullPointerException for a module created with any other view type, since the field
    // is then unset.
    return Preconditions.checkNotNull(module.providedBankCardInfoDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.BankCardDetailView> create(PersonalModule module) {
    return new PersonalModule_ProvidedBankCardInfoDetailViewFactory(module);
  }

  /** Proxies {@link PersonalModule#providedBankCardInfoDetailView()}. */
  public static PersonalContract.BankCardDetailView proxyProvidedBankCardInfoDetailView(
      PersonalModule instance) {
    // Returns the field as is, even if it is null.
    return instance.providedBankCardInfoDetailView();
  }
}
