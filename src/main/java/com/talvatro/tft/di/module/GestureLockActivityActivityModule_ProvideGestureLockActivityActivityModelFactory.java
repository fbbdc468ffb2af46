/*
 * Produces a GestureLockActivityActivityContract.Model for Dagger. Every get() pulls a
 * GestureLockActivityActivityModel from modelProvider and returns what
 * GestureLockActivityActivityModule.provideGestureLockActivityActivityModel makes of it.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.GestureLockActivityActivityContract;
import com.talvatro.tft.mvp.model.GestureLockActivityActivityModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GestureLockActivityActivityModule_ProvideGestureLockActivityActivityModelFactory implements Factory<GestureLockActivityActivityContract.Model> {
  /**
   * This module converts the concrete model into the contract type, and the factory keeps it for
   * its whole lifetime.
   */
  private final GestureLockActivityActivityModule module;

  /**
   * Queried once per get(), so whether calls share one model depends on this provider.
   */
  private final Provider<GestureLockActivityActivityModel> modelProvider;

  public GestureLockActivityActivityModule_ProvideGestureLockActivityActivityModelFactory(
      GestureLockActivityActivityModule module,
      Provider<GestureLockActivityActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GestureLockActivityActivityContract.Model get() {
    // The provider runs before the module method. If the module returns null, a
    // NullPointerException with this message is thrown instead of a return.
    return Preconditions.checkNotNull(module.provideGestureLockActivityActivityModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GestureLockActivityActivityContract.Model> create(
      GestureLockActivityActivityModule module,
      Provider<GestureLockActivityActivityModel> modelProvider) {
    // Returns the same factory the constructor would, typed as Factory.
    return new GestureLockActivityActivityModule_ProvideGestureLockActivityActivityModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link GestureLockActivityActivityModule#provideGestureLockActivityActivityModel(GestureLockActivityActivityModel)}.
   */
  public static GestureLockActivityActivityContract.Model proxyProvideGestureLockActivityActivityModel(
      GestureLockActivityActivityModule instance, GestureLockActivityActivityModel model) {
    // Needs a model already in hand and does no null check.
    return instance.provideGestureLockActivityActivityModel(model);
  }
}
