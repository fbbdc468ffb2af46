/*
 * Returns the nickname-editing view held by a PersonalModule, rejecting null, so the module must
 * come from the ModifyNickNameView constructor. create() builds this factory, and the static proxy
 * calls the module directly.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvidedModifyNickNameViewFactory implements Factory<PersonalContract.ModifyNickNameView> {
  private final PersonalModule module;

  public PersonalModule_ProvidedModifyNickNameViewFactory(PersonalModule module) {
    this.module = module;
  }

  @Override
  public PersonalContract.ModifyNickNameView get() {
    // A module built from any other view leaves this field null, and this line then throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.providedModifyNickNameView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.ModifyNickNameView> create(PersonalModule module) {
    return new PersonalModule_ProvidedModifyNickNameViewFactory(module);
  }

  /** Proxies {@link PersonalModule#providedModifyNickNameView()}. */
  public static PersonalContract.ModifyNickNameView proxyProvidedModifyNickNameView(
      PersonalModule instance) {
    // Returns the field without the null check.
    return instance.providedModifyNickNameView();
  }
}
