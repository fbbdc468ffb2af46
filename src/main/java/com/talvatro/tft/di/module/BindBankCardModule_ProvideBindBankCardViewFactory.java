/*
 * Dagger factory that turns BindBankCardModule.provideBindBankCardView into a Factory for the
 * bank-card view. create() builds an instance around a module, and a static proxy calls the module
 * method directly.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view from module.provideBindBankCardView. Each get() calls the module again.
 */
public final class BindBankCardModule_ProvideBindBankCardViewFactory implements Factory<PersonalContract.BindBankCardView> {
  private final BindBankCardModule module;

  public BindBankCardModule_ProvideBindBankCardViewFactory(BindBankCardModule module) {
    this.module = module;
  }

  @Override
  public PersonalContract.BindBankCardView get() {
    // A null from the module throws a NullPointerException with this message when get() runs, not
    // when the factory is created.
    return Preconditions.checkNotNull(
        module.provideBindBankCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.BindBankCardView> create(BindBankCardModule module) {
    // Only stores the module; nothing is called on it until get().
    return new BindBankCardModule_ProvideBindBankCardViewFactory(module);
  }

  /** Proxies {@link BindBankCardModule#provideBindBankCardView()}. */
  public static PersonalContract.BindBankCardView proxyProvideBindBankCardView(BindBankCardModule instance) {
    // Returns whatever the module gives, without the null check that get() applies.
    return instance.provideBindBankCardView();
  }
}
