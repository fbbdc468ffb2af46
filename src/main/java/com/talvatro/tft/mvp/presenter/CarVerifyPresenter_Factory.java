/*
 * Builds CarVerifyPresenter instances. get() pulls a model and a view from their providers, calls
 * the constructor, runs the members injector on the new object and returns it. Field injection
 * therefore always follows construction, and the object only leaves get() once both steps are
 * done.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.CarVerifyContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CarVerifyPresenter_Factory implements Factory<CarVerifyPresenter> {
  /**
   * Applied to every presenter this factory creates, after its constructor has returned.
   */
  private final MembersInjector<CarVerifyPresenter> carVerifyPresenterMembersInjector;

  private final Provider<CarVerifyContract.Model> modelProvider;

  private final Provider<CarVerifyContract.View> rootViewProvider;

  public CarVerifyPresenter_Factory(
      MembersInjector<CarVerifyPresenter> carVerifyPresenterMembersInjector,
      Provider<CarVerifyContract.Model> modelProvider,
      Provider<CarVerifyContract.View> rootViewProvider) {
    this.carVerifyPresenterMembersInjector = carVerifyPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CarVerifyPresenter get() {
    // Each get() makes a new presenter. MembersInjectors.injectMembers calls the injector on it
    // and hands back that same instance, so the caller receives an object whose constructor
    // arguments and fields are all set.
    return MembersInjectors.injectMembers(
        carVerifyPresenterMembersInjector,
        new CarVerifyPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static equivalent of the constructor, taking the same three arguments in the same order.
   */
  public static Factory<CarVerifyPresenter> create(
      MembersInjector<CarVerifyPresenter> carVerifyPresenterMembersInjector,
      Provider<CarVerifyContract.Model> modelProvider,
      Provider<CarVerifyContract.View> rootViewProvider) {
    return new CarVerifyPresenter_Factory(
        carVerifyPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
