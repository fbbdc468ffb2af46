/*
 * Builds MyDiscountCardListPresenter instances. Each get() call makes a new presenter from a model
 * and a view, then passes it to a members injector that sets the public service fields.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.MyDiscountCardListContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Holds only two providers, because the presenter's other four dependencies come in through the
 * members injector.
 */
public final class MyDiscountCardListPresenter_Factory implements Factory<MyDiscountCardListPresenter> {
  private final MembersInjector<MyDiscountCardListPresenter> myDiscountCardListPresenterMembersInjector;

  private final Provider<MyDiscountCardListContract.Model> modelProvider;

  private final Provider<MyDiscountCardListContract.View> rootViewProvider;

  public MyDiscountCardListPresenter_Factory(
      MembersInjector<MyDiscountCardListPresenter> myDiscountCardListPresenterMembersInjector,
      Provider<MyDiscountCardListContract.Model> modelProvider,
      Provider<MyDiscountCardListContract.View> rootViewProvider) {
    this.myDiscountCardListPresenterMembersInjector = myDiscountCardListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Fields are injected after construction returns, so the presenter can use its services only
   * once get() has finished.
   */
  @Override
  public MyDiscountCardListPresenter get() {
    return MembersInjectors.injectMembers(
        myDiscountCardListPresenterMembersInjector,
        new MyDiscountCardListPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point that returns a new factory around the given injector and providers.
   */
  public static Factory<MyDiscountCardListPresenter> create(
      MembersInjector<MyDiscountCardListPresenter> myDiscountCardListPresenterMembersInjector,
      Provider<MyDiscountCardListContract.Model> modelProvider,
      Provider<MyDiscountCardListContract.View> rootViewProvider) {
    return new MyDiscountCardListPresenter_Factory(
        myDiscountCardListPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
