/*
 * Serves the FAQ view from a PersonalModule and rejects null, so it needs a module constructed
 * with a FAQView. create() and the static proxy build or bypass this factory.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvidedFAQViewFactory implements Factory<PersonalContract.FAQView> {
  private final PersonalModule module;

  public PersonalModule_ProvidedFAQViewFactory(PersonalModule module) {
    this.module = module;
  }

  @Override
  public PersonalContract.FAQView get() {
    // Any other PersonalModule constructor leaves the FAQ field null, which makes this line throw.
    return Preconditions.checkNotNull(module.providedFAQView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.FAQView> create(PersonalModule module) {
    return new PersonalModule_ProvidedFAQViewFactory(module);
  }

  /** Proxies {@link PersonalModule#providedFAQView()}. */
  public static PersonalContract.FAQView proxyProvidedFAQView(PersonalModule instance) {
    // No null check here.
    return instance.providedFAQView();
  }
}
