/*
 * Serves the month-bill view from a PersonalModule on each get(), rejecting null. It works only if
 * that module was constructed with a MonthBillView. create() builds the factory, and the static
 * proxy calls the module directly.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvideMonthBillViewFactory implements Factory<PersonalContract.MonthBillView> {
  private final PersonalModule module;

  public PersonalModule_ProvideMonthBillViewFactory(PersonalModule module) {
    this.module = module;
  }

  @Override
  public PersonalContract.MonthBillView get() {
    // Throws NullPointerException when the module was built through any other constructor, because
    // the field is then null.
    return Preconditions.checkNotNull(module.provideMonthBillView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.MonthBillView> create(PersonalModule module) {
    return new PersonalModule_ProvideMonthBillViewFactory(module);
  }

  /** Proxies {@link PersonalModule#provideMonthBillView()}. */
  public static PersonalContract.MonthBillView proxyProvideMonthBillView(PersonalModule instance) {
    // Returns null in that case instead of throwing.
    return instance.provideMonthBillView();
  }
}
