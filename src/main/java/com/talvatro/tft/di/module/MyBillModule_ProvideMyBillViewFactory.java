/*
 * Dagger factory wrapping MyBillModule.provideMyBillView as a Factory for the bill view. create()
 * builds an instance, and a static proxy calls the module method directly.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view from module.provideMyBillView. Each get() calls the module again.
 */
public final class MyBillModule_ProvideMyBillViewFactory implements Factory<PersonalContract.MyBillView> {
  private final MyBillModule module;

  public MyBillModule_ProvideMyBillViewFactory(MyBillModule module) {
    this.module = module;
  }

  @Override
  public PersonalContract.MyBillView get() {
    // A null from the module becomes a NullPointerException with this message at get() time.
    return Preconditions.checkNotNull(
        module.provideMyBillView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.MyBillView> create(MyBillModule module) {
    // Stores the module only; nothing is called on it until get().
    return new MyBillModule_ProvideMyBillViewFactory(module);
  }

  /** Proxies {@link MyBillModule#provideMyBillView()}. */
  public static PersonalContract.MyBillView proxyProvideMyBillView(MyBillModule instance) {
    // Returns the module's value without get()'s null check.
    return instance.provideMyBillView();
  }
}
