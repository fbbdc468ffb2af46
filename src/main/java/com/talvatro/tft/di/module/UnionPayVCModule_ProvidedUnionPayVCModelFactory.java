/*
 * Supplies the verify-code model contract. get() takes a UnionPayVCModel from modelProvider,
 * passes it through the module and returns it as UnionPayVerifyCodeContract.Model. Each call
 * repeats both steps, since no instance is kept.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.UnionPayVerifyCodeContract;
import com.talvatro.tft.mvp.model.UnionPayVCModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnionPayVCModule_ProvidedUnionPayVCModelFactory implements Factory<UnionPayVerifyCodeContract.Model> {
  private final UnionPayVCModule module;

  private final Provider<UnionPayVCModel> modelProvider;

  public UnionPayVCModule_ProvidedUnionPayVCModelFactory(
      UnionPayVCModule module,
      Provider<UnionPayVCModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnionPayVerifyCodeContract.Model get() {
    // The provider must run first because its product is the module's argument. A null result
    // throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providedUnionPayVCModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnionPayVerifyCodeContract.Model> create(
      UnionPayVCModule module,
      Provider<UnionPayVCModel> modelProvider) {
    return new UnionPayVCModule_ProvidedUnionPayVCModelFactory(module, modelProvider);
  }

  /** Proxies {@link UnionPayVCModule#providedUnionPayVCModel(UnionPayVCModel)}. */
  public static UnionPayVerifyCodeContract.Model proxyProvidedUnionPayVCModel(
      UnionPayVCModule instance, UnionPayVCModel model) {
    // Calls the module with the caller's model directly. Both the provider and the not-null check
    // are bypassed.
    return instance.providedUnionPayVCModel(model);
  }
}
