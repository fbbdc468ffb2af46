/*
 * Serves the my-bill view from a PersonalModule and rejects null, so it requires a module built
 * with a MyBillView. create() builds this factory, and the static proxy calls the module directly.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvidedMyBillViewFactory implements Factory<PersonalContract.MyBillView> {
  private final PersonalModule module;

  public PersonalModule_ProvidedMyBillViewFactory(PersonalModule module) {
    this.module = module;
  }

  @Override
  public PersonalContract.MyBillView get() {
    // A module made from a different view leaves this field null, which makes this line throw.
    return Preconditions.checkNotNull(module.providedMyBillView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.MyBillView> create(PersonalModule module) {
    return new PersonalModule_ProvidedMyBillViewFactory(module);
  }

  /** Proxies {@link PersonalModule#providedMyBillView()}. */
  public static PersonalContract.MyBillView proxyProvidedMyBillView(PersonalModule instance) {
    // Skips the null check.
    return instance.providedMyBillView();
  }
}
