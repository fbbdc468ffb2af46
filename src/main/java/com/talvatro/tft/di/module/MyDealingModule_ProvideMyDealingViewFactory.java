/*
 * Hands out the view held by a MyDealingModule to Dagger's object graph. get() passes the module's
 * result through Preconditions.checkNotNull, so a module built with a null view throws
 * NullPointerException with the quoted message on the first get() instead of handing null on.
 * create() builds the factory from a module, and the static proxy calls the provider method
 * directly.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view from module.provideMyDealingView. Each get() calls the module again.
 */
public final class MyDealingModule_ProvideMyDealingViewFactory implements Factory<PersonalContract.MyDealingView> {
  private final MyDealingModule module;

  public MyDealingModule_ProvideMyDealingViewFactory(MyDealingModule module) {
    this.module = module;
  }

  @Override
  public PersonalContract.MyDealingView get() {
    // The message names the rule being enforced: the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideMyDealingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.MyDealingView> create(MyDealingModule module) {
    return new MyDealingModule_ProvideMyDealingViewFactory(module);
  }

  /** Proxies {@link MyDealingModule#provideMyDealingView()}. */
  public static PersonalContract.MyDealingView proxyProvideMyDealingView(MyDealingModule instance) {
    // Unlike get(), this path has no null check, so a null view is returned as is.
    return instance.provideMyDealingView();
  }
}
