/*
 * Supplies OpenLinesPresenter objects to Dagger. get() takes one model and one view from their
 * providers and constructs the presenter. It then runs the stored members injector on it, so the
 * injected fields are set before it is returned. create() just builds a factory around the three
 * collaborators.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.OpenLinesContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OpenLinesPresenter_Factory implements Factory<OpenLinesPresenter> {
  private final MembersInjector<OpenLinesPresenter> openLinesPresenterMembersInjector;

  private final Provider<OpenLinesContract.Model> modelProvider;

  private final Provider<OpenLinesContract.View> rootViewProvider;

  public OpenLinesPresenter_Factory(
      MembersInjector<OpenLinesPresenter> openLinesPresenterMembersInjector,
      Provider<OpenLinesContract.Model> modelProvider,
      Provider<OpenLinesContract.View> rootViewProvider) {
    this.openLinesPresenterMembersInjector = openLinesPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public OpenLinesPresenter get() {
    // No instance is kept, so each call makes a new presenter and calls both providers again,
    // model before view.
    return MembersInjectors.injectMembers(
        openLinesPresenterMembersInjector,
        new OpenLinesPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<OpenLinesPresenter> create(
      MembersInjector<OpenLinesPresenter> openLinesPresenterMembersInjector,
      Provider<OpenLinesContract.Model> modelProvider,
      Provider<OpenLinesContract.View> rootViewProvider) {
    return new OpenLinesPresenter_Factory(
        openLinesPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
