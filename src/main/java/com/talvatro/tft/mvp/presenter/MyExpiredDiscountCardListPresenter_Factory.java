/*
 * Builds MyExpiredDiscountCardListPresenter instances on demand. Each get() takes a model and a
 * view from their providers and passes them to the presenter's constructor. It then runs the
 * supplied members injector over the new object, so its field dependencies are filled before it is
 * returned. create is a static shortcut to the constructor with the same three arguments.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.MyExpiredDiscountCardListContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyExpiredDiscountCardListPresenter_Factory implements Factory<MyExpiredDiscountCardListPresenter> {
  /**
   * Fills the presenter's fields after construction; get() applies it to every instance it builds.
   */
  private final MembersInjector<MyExpiredDiscountCardListPresenter> myExpiredDiscountCardListPresenterMembersInjector;

  private final Provider<MyExpiredDiscountCardListContract.Model> modelProvider;

  private final Provider<MyExpiredDiscountCardListContract.View> rootViewProvider;

  public MyExpiredDiscountCardListPresenter_Factory(
      MembersInjector<MyExpiredDiscountCardListPresenter>
          myExpiredDiscountCardListPresenterMembersInjector,
      Provider<MyExpiredDiscountCardListContract.Model> modelProvider,
      Provider<MyExpiredDiscountCardListContract.View> rootViewProvider) {
    this.myExpiredDiscountCardListPresenterMembersInjector =
        myExpiredDiscountCardListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MyExpiredDiscountCardListPresenter get() {
    // Every call constructs a fresh presenter. The constructor runs before the injector, so fields
    // set by injection are still unset inside the constructor.
    return MembersInjectors.injectMembers(
        myExpiredDiscountCardListPresenterMembersInjector,
        new MyExpiredDiscountCardListPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<MyExpiredDiscountCardListPresenter> create(
      MembersInjector<MyExpiredDiscountCardListPresenter>
          myExpiredDiscountCardListPresenterMembersInjector,
      Provider<MyExpiredDiscountCardListContract.Model> modelProvider,
      Provider<MyExpiredDiscountCardListContract.View> rootViewProvider) {
    return new MyExpiredDiscountCardListPresenter_Factory(
        myExpiredDiscountCardListPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
