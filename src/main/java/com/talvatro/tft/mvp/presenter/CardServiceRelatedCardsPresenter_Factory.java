/*
 * Supplies CardServiceRelatedCardsPresenter instances. get() reads the model and view from their
 * providers, constructs a new presenter, and runs the members injector on it before returning it,
 * so the injected fields are set by the time a caller sees the object. Every call to get() creates
 * a new presenter, and create is a static shorthand for the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.CardServiceRelatedCardsContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardServiceRelatedCardsPresenter_Factory implements Factory<CardServiceRelatedCardsPresenter> {
  private final MembersInjector<CardServiceRelatedCardsPresenter> cardServiceRelatedCardsPresenterMembersInjector;

  private final Provider<CardServiceRelatedCardsContract.Model> modelProvider;

  private final Provider<CardServiceRelatedCardsContract.View> rootViewProvider;

  public CardServiceRelatedCardsPresenter_Factory(
      MembersInjector<CardServiceRelatedCardsPresenter> cardServiceRelatedCardsPresenterMembersInjector,
      Provider<CardServiceRelatedCardsContract.Model> modelProvider,
      Provider<CardServiceRelatedCardsContract.View> rootViewProvider) {
    this.cardServiceRelatedCardsPresenterMembersInjector = cardServiceRelatedCardsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CardServiceRelatedCardsPresenter get() {
    // The constructor runs before field injection, so the injected fields are still null while the
    // constructor builds the paging helper.
    return MembersInjectors.injectMembers(cardServiceRelatedCardsPresenterMembersInjector, new CardServiceRelatedCardsPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CardServiceRelatedCardsPresenter> create(
      MembersInjector<CardServiceRelatedCardsPresenter> cardServiceRelatedCardsPresenterMembersInjector,
      Provider<CardServiceRelatedCardsContract.Model> modelProvider,
      Provider<CardServiceRelatedCardsContract.View> rootViewProvider) {
    return new CardServiceRelatedCardsPresenter_Factory(cardServiceRelatedCardsPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
