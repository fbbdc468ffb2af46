/*
 * Creates a CardServiceHomePresenter on every get. It passes the model and view from their
 * providers to the constructor, then hands the new object to the members injector to set its four
 * injected fields. Because the fields are set after construction, the constructor cannot rely on
 * them. create is a static shortcut to the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.CardServiceHomeContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardServiceHomePresenter_Factory
    implements Factory<CardServiceHomePresenter> {
  private final MembersInjector<CardServiceHomePresenter>
      cardServiceHomePresenterMembersInjector;

  private final Provider<CardServiceHomeContract.Model> modelProvider;

  private final Provider<CardServiceHomeContract.View> rootViewProvider;

  /**
   * Stores the three collaborators without checks. A null one only fails when get is called.
   */
  public CardServiceHomePresenter_Factory(
      MembersInjector<CardServiceHomePresenter>
          cardServiceHomePresenterMembersInjector,
      Provider<CardServiceHomeContract.Model> modelProvider,
      Provider<CardServiceHomeContract.View> rootViewProvider) {
    this.cardServiceHomePresenterMembersInjector =
        cardServiceHomePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CardServiceHomePresenter get() {
    // Construction comes first, then field injection. MembersInjectors.injectMembers returns the
    // same presenter with its fields filled.
    return MembersInjectors.injectMembers(
        cardServiceHomePresenterMembersInjector,
        new CardServiceHomePresenter(
            modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Same argument order as the constructor, and a new factory on each call.
   */
  public static Factory<CardServiceHomePresenter> create(
      MembersInjector<CardServiceHomePresenter>
          cardServiceHomePresenterMembersInjector,
      Provider<CardServiceHomeContract.Model> modelProvider,
      Provider<CardServiceHomeContract.View> rootViewProvider) {
    return new CardServiceHomePresenter_Factory(
        cardServiceHomePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
