/*
 * Builds a new CardServiceSubmitPresenter on each get() call. It takes a model and view from their
 * providers, runs the constructor, and then passes the new object to the members injector, so the
 * four public fields are filled before the caller receives it. create is a static shortcut for the
 * constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.CardServiceSubmitContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardServiceSubmitPresenter_Factory implements Factory<CardServiceSubmitPresenter> {
  private final MembersInjector<CardServiceSubmitPresenter> cardServiceSubmitPresenterMembersInjector;

  private final Provider<CardServiceSubmitContract.Model> modelProvider;

  private final Provider<CardServiceSubmitContract.View> rootViewProvider;

  public CardServiceSubmitPresenter_Factory(
      MembersInjector<CardServiceSubmitPresenter> cardServiceSubmitPresenterMembersInjector,
      Provider<CardServiceSubmitContract.Model> modelProvider,
      Provider<CardServiceSubmitContract.View> rootViewProvider) {
    this.cardServiceSubmitPresenterMembersInjector = cardServiceSubmitPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CardServiceSubmitPresenter get() {
    // Construction has to come before injection because the injector writes fields on an existing
    // instance. As a result, the presenter's constructor runs while those fields are still null.
    return MembersInjectors.injectMembers(
        cardServiceSubmitPresenterMembersInjector,
        new CardServiceSubmitPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CardServiceSubmitPresenter> create(
      MembersInjector<CardServiceSubmitPresenter> cardServiceSubmitPresenterMembersInjector,
      Provider<CardServiceSubmitContract.Model> modelProvider,
      Provider<CardServiceSubmitContract.View> rootViewProvider) {
    return new CardServiceSubmitPresenter_Factory(
        cardServiceSubmitPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
