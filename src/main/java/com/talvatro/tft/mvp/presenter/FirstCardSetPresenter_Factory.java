/*
 * Produces FirstCardSetPresenter objects. get() builds one from the model and view providers, then
 * passes it through the members injector so its four @Inject fields are set. Only then is it
 * returned. A new presenter results from every call.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.FirstCardSetContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FirstCardSetPresenter_Factory implements Factory<FirstCardSetPresenter> {
  private final MembersInjector<FirstCardSetPresenter> firstCardSetPresenterMembersInjector;

  private final Provider<FirstCardSetContract.Model> modelProvider;

  private final Provider<FirstCardSetContract.View> rootViewProvider;

  /**
   * Stores the injector and providers only. No dependency is fetched here.
   */
  public FirstCardSetPresenter_Factory(
      MembersInjector<FirstCardSetPresenter> firstCardSetPresenterMembersInjector,
      Provider<FirstCardSetContract.Model> modelProvider,
      Provider<FirstCardSetContract.View> rootViewProvider) {
    this.firstCardSetPresenterMembersInjector = firstCardSetPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public FirstCardSetPresenter get() {
    // Constructor arguments go model first, then view. The injector call returns the same instance
    // after field injection.
    return MembersInjectors.injectMembers(
        firstCardSetPresenterMembersInjector,
        new FirstCardSetPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static shorthand forwarding the same three arguments to the constructor.
   */
  public static Factory<FirstCardSetPresenter> create(
      MembersInjector<FirstCardSetPresenter> firstCardSetPresenterMembersInjector,
      Provider<FirstCardSetContract.Model> modelProvider,
      Provider<FirstCardSetContract.View> rootViewProvider) {
    return new FirstCardSetPresenter_Factory(
        firstCardSetPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
