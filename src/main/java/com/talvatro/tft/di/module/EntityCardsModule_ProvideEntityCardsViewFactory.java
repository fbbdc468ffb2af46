/*
 * Supplies the EntityCardsContract.View held by an EntityCardsModule to Dagger, and asks the
 * module again on each get() call.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.EntityCardsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EntityCardsModule_ProvideEntityCardsViewFactory implements Factory<EntityCardsContract.View> {
  private final EntityCardsModule module;

  public EntityCardsModule_ProvideEntityCardsViewFactory(EntityCardsModule module) {
    this.module = module;
  }

  @Override
  public EntityCardsContract.View get() {
    // If the module returns null, this throws a NullPointerException with this message, because
    // the provides method is not marked nullable.
    return Preconditions.checkNotNull(module.provideEntityCardsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EntityCardsContract.View> create(EntityCardsModule module) {
    return new EntityCardsModule_ProvideEntityCardsViewFactory(module);
  }

  /**
   * Proxies {@link EntityCardsModule#provideEntityCardsView()}.
   */
  public static EntityCardsContract.View proxyProvideEntityCardsView(EntityCardsModule instance) {
    // Returns the module's view without the null check that get() applies.
    return instance.provideEntityCardsView();
  }
}
