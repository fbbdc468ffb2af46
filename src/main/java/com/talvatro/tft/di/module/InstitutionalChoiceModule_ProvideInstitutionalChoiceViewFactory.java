/*
 * Supplies the institution-choice screen's View by reading it back from InstitutionalChoiceModule
 * each time get is called. That value is simply the object passed to the module's constructor.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.InstitutionalChoiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstitutionalChoiceModule_ProvideInstitutionalChoiceViewFactory
    implements Factory<InstitutionalChoiceContract.View> {
  private final InstitutionalChoiceModule module;

  public InstitutionalChoiceModule_ProvideInstitutionalChoiceViewFactory(
      InstitutionalChoiceModule module) {
    this.module = module;
  }

  @Override
  public InstitutionalChoiceContract.View get() {
    // Throws NullPointerException with the fixed message when the module was built with a null
    // view.
    return Preconditions.checkNotNull(
        module.provideInstitutionalChoiceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InstitutionalChoiceContract.View> create(
      InstitutionalChoiceModule module) {
    return new InstitutionalChoiceModule_ProvideInstitutionalChoiceViewFactory(module);
  }

  /** Proxies {@link InstitutionalChoiceModule#provideInstitutionalChoiceView()}. */
  public static InstitutionalChoiceContract.View proxyProvideInstitutionalChoiceView(
      InstitutionalChoiceModule instance) {
    // The proxy returns the stored view with no null check.
    return instance.provideInstitutionalChoiceView();
  }
}
