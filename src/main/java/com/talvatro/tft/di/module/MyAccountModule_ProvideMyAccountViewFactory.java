/*
 * Dagger factory wrapping MyAccountModule.provideMyAccountView as a Factory for the account view.
 * create() builds an instance, and a static proxy calls the module method directly.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view from module.provideMyAccountView. Each get() calls the module again.
 */
public final class MyAccountModule_ProvideMyAccountViewFactory implements Factory<PersonalContract.MyAccountView> {
  private final MyAccountModule module;

  public MyAccountModule_ProvideMyAccountViewFactory(MyAccountModule module) {
    this.module = module;
  }

  @Override
  public PersonalContract.MyAccountView get() {
    // A null from the module becomes a NullPointerException with this message at get() time.
    return Preconditions.checkNotNull(
        module.provideMyAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.MyAccountView> create(MyAccountModule module) {
    // Stores the module only; no module method runs until get().
    return new MyAccountModule_ProvideMyAccountViewFactory(module);
  }

  /** Proxies {@link MyAccountModule#provideMyAccountView()}. */
  public static PersonalContract.MyAccountView proxyProvideMyAccountView(MyAccountModule instance) {
    // Returns the module's value without get()'s null check.
    return instance.provideMyAccountView();
  }
}
