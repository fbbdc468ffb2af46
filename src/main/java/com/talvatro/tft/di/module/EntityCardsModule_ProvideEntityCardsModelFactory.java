package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.EntityCardsContract;
import com.talvatro.tft.mvp.model.EntityCardsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds EntityCardsContract.Model through EntityCardsModule and adds no state of its own.
 */
public final class EntityCardsModule_ProvideEntityCardsModelFactory implements Factory<EntityCardsContract.Model> {
  private final EntityCardsModule module;

  private final Provider<EntityCardsModel> modelProvider;

  public EntityCardsModule_ProvideEntityCardsModelFactory(EntityCardsModule module,
      Provider<EntityCardsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EntityCardsContract.Model get() {
    // modelProvider is queried on each call. provideEntityCardsModel returns its argument, so the
    // Model is the provider's instance.
    return Preconditions.checkNotNull(
            module.provideEntityCardsModel(modelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EntityCardsContract.Model> create(
      EntityCardsModule module, Provider<EntityCardsModel> modelProvider) {
    return new EntityCardsModule_ProvideEntityCardsModelFactory(module, modelProvider);
  }

  /** Proxies {@link EntityCardsModule#provideEntityCardsModel(EntityCardsModel)}. */
  public static EntityCardsContract.Model proxyProvideEntityCardsModel(EntityCardsModule instance,
      EntityCardsModel model) {
    // Bypasses modelProvider. The caller picks the model and gets it back as is.
    return instance.provideEntityCardsModel(model);
  }
}
