/*
 * Creates a new SwitchVersionPresenter on each get. It first runs constructor injection with the
 * model and view from their Providers, then field injection through the stored MembersInjector.
 * Nothing is cached here, so any reuse of one presenter comes from scoping applied around this
 * factory. The static create method only wraps the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.SwitchVersionContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SwitchVersionPresenter_Factory implements Factory<SwitchVersionPresenter> {
  private final MembersInjector<SwitchVersionPresenter> switchVersionPresenterMembersInjector;

  private final Provider<SwitchVersionContract.Model> modelProvider;

  private final Provider<SwitchVersionContract.View> rootViewProvider;

  public SwitchVersionPresenter_Factory(
      MembersInjector<SwitchVersionPresenter> switchVersionPresenterMembersInjector,
      Provider<SwitchVersionContract.Model> modelProvider,
      Provider<SwitchVersionContract.View> rootViewProvider) {
    this.switchVersionPresenterMembersInjector = switchVersionPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SwitchVersionPresenter get() {
    // The presenter is built before the injector runs, and MembersInjectors.injectMembers returns
    // that same instance. As a result, callers only see a presenter whose injected fields have
    // already been assigned.
    return MembersInjectors.injectMembers(
        switchVersionPresenterMembersInjector,
        new SwitchVersionPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<SwitchVersionPresenter> create(
      MembersInjector<SwitchVersionPresenter> switchVersionPresenterMembersInjector,
      Provider<SwitchVersionContract.Model> modelProvider,
      Provider<SwitchVersionContract.View> rootViewProvider) {
    return new SwitchVersionPresenter_Factory(
        switchVersionPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
