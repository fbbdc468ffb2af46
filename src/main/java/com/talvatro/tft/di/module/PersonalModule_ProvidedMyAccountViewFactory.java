/*
 * Serves the my-account view from a PersonalModule on each get() and rejects null, so the module
 * must be built with a MyAccountView. create() builds the factory, and the static proxy calls the
 * module directly.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvidedMyAccountViewFactory implements Factory<PersonalContract.MyAccountView> {
  private final PersonalModule module;

  public PersonalModule_ProvidedMyAccountViewFactory(PersonalModule module) {
    this.module = module;
  }

  @Override
  public PersonalContract.MyAccountView get() {
    // Throws NullPointerException when the module was constructed around a different view, leaving
    // this field null.
    return Preconditions.checkNotNull(module.providedMyAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.MyAccountView> create(PersonalModule module) {
    return new PersonalModule_ProvidedMyAccountViewFactory(module);
  }

  /** Proxies {@link PersonalModule#providedMyAccountView()}. */
  public static PersonalContract.MyAccountView proxyProvidedMyAccountView(PersonalModule instance) {
    // No null check on this path.
    return instance.providedMyAccountView();
  }
}
