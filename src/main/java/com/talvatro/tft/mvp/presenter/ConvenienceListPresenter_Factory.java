/*
 * Dagger factory for ConvenienceListPresenter. get() constructs the presenter from the model and
 * view providers, then runs the members injector on it so its injected fields are set before it is
 * returned.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.ConvenienceListContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConvenienceListPresenter_Factory implements Factory<ConvenienceListPresenter> {
  private final MembersInjector<ConvenienceListPresenter> convenienceListPresenterMembersInjector;

  private final Provider<ConvenienceListContract.Model> modelProvider;

  private final Provider<ConvenienceListContract.View> rootViewProvider;

  public ConvenienceListPresenter_Factory(
      MembersInjector<ConvenienceListPresenter> convenienceListPresenterMembersInjector,
      Provider<ConvenienceListContract.Model> modelProvider,
      Provider<ConvenienceListContract.View> rootViewProvider) {
    this.convenienceListPresenterMembersInjector = convenienceListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ConvenienceListPresenter get() {
    // Creates a new presenter on each call. Constructor arguments are resolved first and field
    // injection runs second; injectMembers returns that same object.
    return MembersInjectors.injectMembers(
        convenienceListPresenterMembersInjector,
        new ConvenienceListPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point that only wraps the three arguments in a new factory.
   */
  public static Factory<ConvenienceListPresenter> create(
      MembersInjector<ConvenienceListPresenter> convenienceListPresenterMembersInjector,
      Provider<ConvenienceListContract.Model> modelProvider,
      Provider<ConvenienceListContract.View> rootViewProvider) {
    return new ConvenienceListPresenter_Factory(
        convenienceListPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
