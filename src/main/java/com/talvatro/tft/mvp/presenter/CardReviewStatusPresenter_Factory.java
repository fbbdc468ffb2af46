/*
 * Builds CardReviewStatusPresenter instances for Dagger. Each get call takes a model and a view
 * from their providers and constructs a new presenter with them. It then runs the members injector
 * on that presenter, so the four public fields are set before the presenter is returned. Because
 * construction comes first, the injected fields are not available inside the presenter's
 * constructor. Nothing is cached here, so each get call on this factory yields a separate
 * presenter.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.CardReviewStatusContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardReviewStatusPresenter_Factory implements Factory<CardReviewStatusPresenter> {
  private final MembersInjector<CardReviewStatusPresenter>
      cardReviewStatusPresenterMembersInjector;

  private final Provider<CardReviewStatusContract.Model> modelProvider;

  private final Provider<CardReviewStatusContract.View> rootViewProvider;

  public CardReviewStatusPresenter_Factory(
      MembersInjector<CardReviewStatusPresenter> cardReviewStatusPresenterMembersInjector,
      Provider<CardReviewStatusContract.Model> modelProvider,
      Provider<CardReviewStatusContract.View> rootViewProvider) {
    this.cardReviewStatusPresenterMembersInjector = cardReviewStatusPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CardReviewStatusPresenter get() {
    return MembersInjectors.injectMembers(
        cardReviewStatusPresenterMembersInjector,
        new CardReviewStatusPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CardReviewStatusPresenter> create(
      MembersInjector<CardReviewStatusPresenter> cardReviewStatusPresenterMembersInjector,
      Provider<CardReviewStatusContract.Model> modelProvider,
      Provider<CardReviewStatusContract.View> rootViewProvider) {
    return new CardReviewStatusPresenter_Factory(
        cardReviewStatusPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
