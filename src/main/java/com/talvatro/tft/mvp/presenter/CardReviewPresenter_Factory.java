/*
 * Dagger factory for CardReviewPresenter. get() builds the presenter from the model and view
 * providers through its @Inject constructor, then applies the members injector so the injected
 * fields are set before it is returned. create() just wraps the three providers in a new factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.CardReviewContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardReviewPresenter_Factory implements Factory<CardReviewPresenter> {
  private final MembersInjector<CardReviewPresenter> cardReviewPresenterMembersInjector;

  private final Provider<CardReviewContract.Model> modelProvider;

  private final Provider<CardReviewContract.View> rootViewProvider;

  public CardReviewPresenter_Factory(
      MembersInjector<CardReviewPresenter> cardReviewPresenterMembersInjector,
      Provider<CardReviewContract.Model> modelProvider,
      Provider<CardReviewContract.View> rootViewProvider) {
    this.cardReviewPresenterMembersInjector = cardReviewPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CardReviewPresenter get() {
    // Only @Inject fields are filled after construction; the two OSS path fields start null until
    // a review resets them to empty strings.
    return MembersInjectors.injectMembers(
        cardReviewPresenterMembersInjector,
        new CardReviewPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CardReviewPresenter> create(
      MembersInjector<CardReviewPresenter> cardReviewPresenterMembersInjector,
      Provider<CardReviewContract.Model> modelProvider,
      Provider<CardReviewContract.View> rootViewProvider) {
    return new CardReviewPresenter_Factory(
        cardReviewPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
