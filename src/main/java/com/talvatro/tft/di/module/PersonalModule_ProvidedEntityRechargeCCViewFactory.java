/*
 * Returns the entity-recharge view held by a PersonalModule, rejecting null, so the module must
 * have been built with an EntityRechargeCCView. create() builds the factory, and the static proxy
 * calls the module directly.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvidedEntityRechargeCCViewFactory implements Factory<PersonalContract.EntityRechargeCCView> {
  private final PersonalModule module;

  public PersonalModule_ProvidedEntityRechargeCCViewFactory(PersonalModule module) {
    this.module = module;
  }

  @Override
  public PersonalContract.EntityRechargeCCView get() {
    // For a module created around a different view, the field is null and this throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providedEntityRechargeCCView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.EntityRechargeCCView> create(PersonalModule module) {
    return new PersonalModule_ProvidedEntityRechargeCCViewFactory(module);
  }

  /** Proxies {@link PersonalModule#providedEntityRechargeCCView()}. */
  public static PersonalContract.EntityRechargeCCView proxyProvidedEntityRechargeCCView(
      PersonalModule instance) {
    // May return null, unlike get().
    return instance.providedEntityRechargeCCView();
  }
}
