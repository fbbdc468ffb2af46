/*
 * Lets Dagger obtain a FAQ2Contract.Model by taking a FAQ2Model from modelProvider and passing it
 * through FAQ2Module.provideFAQ2Model.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.FAQ2Contract;
import com.talvatro.tft.mvp.model.FAQ2Model;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FAQ2Module_ProvideFAQ2ModelFactory implements Factory<FAQ2Contract.Model> {
  private final FAQ2Module module;

  /**
   * Each get() call reads this provider once, so each call yields whatever instance the provider
   * hands out.
   */
  private final Provider<FAQ2Model> modelProvider;

  public FAQ2Module_ProvideFAQ2ModelFactory(FAQ2Module module,
      Provider<FAQ2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FAQ2Contract.Model get() {
    // The provider is read before the module method runs, and a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideFAQ2Model(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FAQ2Contract.Model> create(FAQ2Module module,
      Provider<FAQ2Model> modelProvider) {
    return new FAQ2Module_ProvideFAQ2ModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link FAQ2Module#provideFAQ2Model(FAQ2Model)}.
   */
  public static FAQ2Contract.Model proxyProvideFAQ2Model(FAQ2Module instance, FAQ2Model model) {
    // Takes a ready model instead of a provider and performs no null check.
    return instance.provideFAQ2Model(model);
  }
}
