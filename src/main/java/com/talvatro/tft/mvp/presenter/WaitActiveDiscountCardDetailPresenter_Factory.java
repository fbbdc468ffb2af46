/*
 * Creates a fresh WaitActiveDiscountCardDetailPresenter on each get(). It passes the model and
 * view from their providers to the constructor, then runs the stored members injector. That second
 * step is what fills the four public service fields before the object is returned. The constructor
 * alone leaves those fields null, so a presenter built without the injector would have no error
 * handler for its subscribers.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.WaitActiveDiscountCardDetailContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WaitActiveDiscountCardDetailPresenter_Factory implements Factory<WaitActiveDiscountCardDetailPresenter> {
  private final MembersInjector<WaitActiveDiscountCardDetailPresenter> waitActiveDiscountCardDetailPresenterMembersInjector;

  private final Provider<WaitActiveDiscountCardDetailContract.Model> modelProvider;

  private final Provider<WaitActiveDiscountCardDetailContract.View> rootViewProvider;

  /**
   * Only stores its arguments; no provider is read until get().
   */
  public WaitActiveDiscountCardDetailPresenter_Factory(
      MembersInjector<WaitActiveDiscountCardDetailPresenter> waitActiveDiscountCardDetailPresenterMembersInjector,
      Provider<WaitActiveDiscountCardDetailContract.Model> modelProvider,
      Provider<WaitActiveDiscountCardDetailContract.View> rootViewProvider) {
    this.waitActiveDiscountCardDetailPresenterMembersInjector = waitActiveDiscountCardDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public WaitActiveDiscountCardDetailPresenter get() {
    // The model is fetched before the view. The injector step must follow construction because it
    // writes into the object that was just created.
    return MembersInjectors.injectMembers(waitActiveDiscountCardDetailPresenterMembersInjector, new WaitActiveDiscountCardDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Same as calling the constructor, exposed as a static method returning the Factory interface.
   */
  public static Factory<WaitActiveDiscountCardDetailPresenter> create(
      MembersInjector<WaitActiveDiscountCardDetailPresenter> waitActiveDiscountCardDetailPresenterMembersInjector,
      Provider<WaitActiveDiscountCardDetailContract.Model> modelProvider,
      Provider<WaitActiveDiscountCardDetailContract.View> rootViewProvider) {
    return new WaitActiveDiscountCardDetailPresenter_Factory(waitActiveDiscountCardDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
