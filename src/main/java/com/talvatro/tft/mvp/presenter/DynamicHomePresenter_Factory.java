/*
 * Dagger factory for DynamicHomePresenter: get() builds a new presenter from the model and view
 * providers, then applies the stored members injector and returns the injected instance. create
 * only wraps the three dependencies, and no provider is read until get() is called.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.DynamicHomeContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DynamicHomePresenter_Factory implements Factory<DynamicHomePresenter> {
  private final MembersInjector<DynamicHomePresenter> dynamicHomePresenterMembersInjector;

  private final Provider<DynamicHomeContract.Model> modelProvider;

  private final Provider<DynamicHomeContract.View> rootViewProvider;

  public DynamicHomePresenter_Factory(
      MembersInjector<DynamicHomePresenter> dynamicHomePresenterMembersInjector,
      Provider<DynamicHomeContract.Model> modelProvider,
      Provider<DynamicHomeContract.View> rootViewProvider) {
    this.dynamicHomePresenterMembersInjector = dynamicHomePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DynamicHomePresenter get() {
    // Both providers are read on every call, so each presenter gets whatever model and view their
    // scope yields at that moment.
    return MembersInjectors.injectMembers(
        dynamicHomePresenterMembersInjector,
        new DynamicHomePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<DynamicHomePresenter> create(
      MembersInjector<DynamicHomePresenter> dynamicHomePresenterMembersInjector,
      Provider<DynamicHomeContract.Model> modelProvider,
      Provider<DynamicHomeContract.View> rootViewProvider) {
    return new DynamicHomePresenter_Factory(
        dynamicHomePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
