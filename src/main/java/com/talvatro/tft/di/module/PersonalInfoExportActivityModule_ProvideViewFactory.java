/*
 * Returns the export screen's view held by the module on each get(), throwing NullPointerException
 * if it is null. The static create() and proxy methods respectively construct this factory and
 * call the module directly.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalInfoExportActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInfoExportActivityModule_ProvideViewFactory implements Factory<PersonalInfoExportActivityContract.View> {
  private final PersonalInfoExportActivityModule module;

  public PersonalInfoExportActivityModule_ProvideViewFactory(PersonalInfoExportActivityModule module) {
    this.module = module;
  }

  @Override
  public PersonalInfoExportActivityContract.View get() {
    // The view is whatever was passed to the module's constructor, so a null argument there fails
    // here.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalInfoExportActivityContract.View> create(
      PersonalInfoExportActivityModule module) {
    return new PersonalInfoExportActivityModule_ProvideViewFactory(module);
  }

  /** Proxies {@link PersonalInfoExportActivityModule#provideView()}. */
  public static PersonalInfoExportActivityContract.View proxyProvideView(
      PersonalInfoExportActivityModule instance) {
    // No null check on this path.
    return instance.provideView();
  }
}
