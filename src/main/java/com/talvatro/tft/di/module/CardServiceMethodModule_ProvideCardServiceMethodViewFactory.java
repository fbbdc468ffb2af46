/*
 * Adapts CardServiceMethodModule.provideCardServiceMethodView() to Dagger's Factory interface so a
 * component can inject that view.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardServiceMethodContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardServiceMethodModule_ProvideCardServiceMethodViewFactory
    implements Factory<CardServiceMethodContract.View> {
  private final CardServiceMethodModule module;

  public CardServiceMethodModule_ProvideCardServiceMethodViewFactory(
      CardServiceMethodModule module) {

    this.module = module;
  }

  @Override
  public CardServiceMethodContract.View get() {
    // Reads the module's view on each call; a module constructed with null makes this throw
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCardServiceMethodView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardServiceMethodContract.View> create(CardServiceMethodModule module) {
    return new CardServiceMethodModule_ProvideCardServiceMethodViewFactory(module);
  }

  /**
   * Returns the view straight from the module, null included.
   */
  public static CardServiceMethodContract.View proxyProvideCardServiceMethodView(
      CardServiceMethodModule instance) {
    return instance.provideCardServiceMethodView();
  }
}
