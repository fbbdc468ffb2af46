/*
 * Produces the MyCar model binding. Each get takes a MyCarModel from the provider, passes it
 * through provideMyCarModel and refuses null. The create method wraps the constructor, and the
 * proxy calls the module directly.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MyCarContract;
import com.talvatro.tft.mvp.model.MyCarModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCarModule_ProvideMyCarModelFactory implements Factory<MyCarContract.Model> {
  private final MyCarModule module;

  private final Provider<MyCarModel> modelProvider;

  public MyCarModule_ProvideMyCarModelFactory(
      MyCarModule module, Provider<MyCarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyCarContract.Model get() {
    // Nothing is cached by this factory; a null from the module throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideMyCarModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCarContract.Model> create(
      MyCarModule module, Provider<MyCarModel> modelProvider) {
    return new MyCarModule_ProvideMyCarModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyCarModule#provideMyCarModel(MyCarModel)}. */
  public static MyCarContract.Model proxyProvideMyCarModel(
      MyCarModule instance, MyCarModel model) {
    // Skips the null check done in get.
    return instance.provideMyCarModel(model);
  }
}
