/*
 * Builds ToRealNameAuthPresenter instances for Dagger. Each request constructs the presenter from
 * the model and view providers, then runs the members injector to fill its injected fields. The
 * static create wraps the three dependencies in a new factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.ToRealNameAuthContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

//生成dagger代码
public final  class ToRealNameAuthPresenter_Factory implements Factory<ToRealNameAuthPresenter> {
  /**
   * Injector run on every presenter this factory builds, after its constructor returns.
   */
  private final MembersInjector<ToRealNameAuthPresenter> toRealNameAuthPresenterMembersInjector;

  private final Provider<ToRealNameAuthContract.Model> modelProvider;

  private final Provider<ToRealNameAuthContract.View> rootViewProvider;

  public ToRealNameAuthPresenter_Factory(
      MembersInjector<ToRealNameAuthPresenter> toRealNameAuthPresenterMembersInjector,
      Provider<ToRealNameAuthContract.Model> modelProvider,
      Provider<ToRealNameAuthContract.View> rootViewProvider) {
    this.toRealNameAuthPresenterMembersInjector = toRealNameAuthPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ToRealNameAuthPresenter get() {
    // Each call creates a new presenter, reading each provider once, and returns it only after its
    // fields have been injected.
    return MembersInjectors.injectMembers(toRealNameAuthPresenterMembersInjector, new ToRealNameAuthPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Stores the injector and both providers without reading any of them.
   */
  public static Factory<ToRealNameAuthPresenter> create(
      MembersInjector<ToRealNameAuthPresenter> toRealNameAuthPresenterMembersInjector,
      Provider<ToRealNameAuthContract.Model> modelProvider,
      Provider<ToRealNameAuthContract.View> rootViewProvider) {
    return new ToRealNameAuthPresenter_Factory(toRealNameAuthPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
