/*
 * Dagger factory for ConvenienceServicesFragmentPresenter. get() takes a model and a view from
 * their providers and passes them to the presenter's constructor. It then runs the stored members
 * injector so the error handler and the other framework fields are set before the presenter is
 * returned. create() is the static way to build the factory from the three dependencies.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.ConvenienceServicesFragmentContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConvenienceServicesFragmentPresenter_Factory implements Factory<ConvenienceServicesFragmentPresenter> {
  /**
   * Applied after construction. Without it the presenter's subscribers would be built with a null
   * error handler.
   */
  private final MembersInjector<ConvenienceServicesFragmentPresenter> convenienceServicesFragmentPresenterMembersInjector;

  private final Provider<ConvenienceServicesFragmentContract.Model> modelProvider;

  private final Provider<ConvenienceServicesFragmentContract.View> rootViewProvider;

  public ConvenienceServicesFragmentPresenter_Factory(
      MembersInjector<ConvenienceServicesFragmentPresenter> convenienceServicesFragmentPresenterMembersInjector,
      Provider<ConvenienceServicesFragmentContract.Model> modelProvider,
      Provider<ConvenienceServicesFragmentContract.View> rootViewProvider) {
    this.convenienceServicesFragmentPresenterMembersInjector = convenienceServicesFragmentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ConvenienceServicesFragmentPresenter get() {
    // Creates a new presenter on each call. Because fields are set after the constructor, the
    // constructor must not use them. Creating new instances leaves the static urlMap cache
    // untouched.
    return MembersInjectors.injectMembers(
        convenienceServicesFragmentPresenterMembersInjector,
        new ConvenienceServicesFragmentPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Only wraps its arguments in a new factory.
   */
  public static Factory<ConvenienceServicesFragmentPresenter> create(
      MembersInjector<ConvenienceServicesFragmentPresenter> convenienceServicesFragmentPresenterMembersInjector,
      Provider<ConvenienceServicesFragmentContract.Model> modelProvider,
      Provider<ConvenienceServicesFragmentContract.View> rootViewProvider) {
    return new ConvenienceServicesFragmentPresenter_Factory(
        convenienceServicesFragmentPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
