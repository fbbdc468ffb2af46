/*
 * Builds SetTpGetCodePresenter instances for the dependency graph: the constructor receives the
 * model and view, then the stored members injector fills the four injected fields before the
 * instance is returned.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.SetTpGetCodeContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetTpGetCodePresenter_Factory implements Factory<SetTpGetCodePresenter> {
  private final MembersInjector<SetTpGetCodePresenter> setTpGetCodePresenterMembersInjector;

  private final Provider<SetTpGetCodeContract.Model> modelProvider;

  private final Provider<SetTpGetCodeContract.View> rootViewProvider;

  public SetTpGetCodePresenter_Factory(
      MembersInjector<SetTpGetCodePresenter> setTpGetCodePresenterMembersInjector,
      Provider<SetTpGetCodeContract.Model> modelProvider,
      Provider<SetTpGetCodeContract.View> rootViewProvider) {
    this.setTpGetCodePresenterMembersInjector = setTpGetCodePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Each call creates a new presenter and pulls fresh values from both providers; injectMembers
   * returns the same instance it was given, now with its fields set.
   */
  @Override
  public SetTpGetCodePresenter get() {
    return MembersInjectors.injectMembers(
        setTpGetCodePresenterMembersInjector,
        new SetTpGetCodePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor, keeping the three inputs in the same
   * order.
   */
  public static Factory<SetTpGetCodePresenter> create(
      MembersInjector<SetTpGetCodePresenter> setTpGetCodePresenterMembersInjector,
      Provider<SetTpGetCodeContract.Model> modelProvider,
      Provider<SetTpGetCodeContract.View> rootViewProvider) {
    return new SetTpGetCodePresenter_Factory(
        setTpGetCodePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
