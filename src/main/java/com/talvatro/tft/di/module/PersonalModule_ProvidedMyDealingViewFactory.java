/*
 * Returns the my-dealing view held by a PersonalModule on each get(), rejecting null, so the
 * module must be constructed with a MyDealingView. create() and the static proxy build or bypass
 * this factory.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvidedMyDealingViewFactory implements Factory<PersonalContract.MyDealingView> {
  private final PersonalModule module;

  public PersonalModule_ProvidedMyDealingViewFactory(PersonalModule module) {
    this.module = module;
  }

  @Override
  public PersonalContract.MyDealingView get() {
    // Throws NullPointerException when the module was built through any other constructor and this
    // field is unset.
    return Preconditions.checkNotNull(module.providedMyDealingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.MyDealingView> create(PersonalModule module) {
    return new PersonalModule_ProvidedMyDealingViewFactory(module);
  }

  /** Proxies {@link PersonalModule#providedMyDealingView()}. */
  public static PersonalContract.MyDealingView proxyProvidedMyDealingView(PersonalModule instance) {
    // Returns the field even if it is null.
    return instance.providedMyDealingView();
  }
}
