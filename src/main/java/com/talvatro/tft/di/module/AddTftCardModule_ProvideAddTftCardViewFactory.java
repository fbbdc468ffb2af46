/*
 * Dagger Factory returning the AddTftCardContract.View that AddTftCardModule was constructed with,
 * after a null check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AddTftCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddTftCardModule_ProvideAddTftCardViewFactory implements Factory<AddTftCardContract.View> {
  private final AddTftCardModule module;

  public AddTftCardModule_ProvideAddTftCardViewFactory(AddTftCardModule module) {
    this.module = module;
  }

  @Override
  public AddTftCardContract.View get() {
    // Delegates straight to the module each time. A null View throws NullPointerException here
    // rather than later in the presenter.
    return Preconditions.checkNotNull(module.provideAddTftCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddTftCardContract.View> create(AddTftCardModule module) {
    return new AddTftCardModule_ProvideAddTftCardViewFactory(module);
  }

  /**
   * Unchecked variant of the same call.
   */
  public static AddTftCardContract.View proxyProvideAddTftCardView(AddTftCardModule instance) {
    return instance.provideAddTftCardView();
  }
}
