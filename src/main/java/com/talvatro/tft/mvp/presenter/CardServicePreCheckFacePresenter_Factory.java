/*
 * Produces CardServicePreCheckFacePresenter objects. get() takes a model and a view from their
 * providers and passes them to the constructor. It then runs the members injector on the new
 * object and returns that same object. The static create method builds the factory from the same
 * three dependencies as the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.CardServicePreCheckFaceContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardServicePreCheckFacePresenter_Factory implements Factory<CardServicePreCheckFacePresenter> {
  /**
   * Applied to every freshly constructed presenter, so the injected fields are filled in before
   * anyone outside receives it.
   */
  private final MembersInjector<CardServicePreCheckFacePresenter> cardServicePreCheckFacePresenterMembersInjector;

  private final Provider<CardServicePreCheckFaceContract.Model> modelProvider;

  private final Provider<CardServicePreCheckFaceContract.View> rootViewProvider;

  public CardServicePreCheckFacePresenter_Factory(
      MembersInjector<CardServicePreCheckFacePresenter> cardServicePreCheckFacePresenterMembersInjector,
      Provider<CardServicePreCheckFaceContract.Model> modelProvider,
      Provider<CardServicePreCheckFaceContract.View> rootViewProvider) {
    this.cardServicePreCheckFacePresenterMembersInjector = cardServicePreCheckFacePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CardServicePreCheckFacePresenter get() {
    // Each call builds a new presenter and asks both providers again, model first and then view.
    // Injection runs only after the constructor has returned.
    return MembersInjectors.injectMembers(cardServicePreCheckFacePresenterMembersInjector, new CardServicePreCheckFacePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CardServicePreCheckFacePresenter> create(
      MembersInjector<CardServicePreCheckFacePresenter> cardServicePreCheckFacePresenterMembersInjector,
      Provider<CardServicePreCheckFaceContract.Model> modelProvider,
      Provider<CardServicePreCheckFaceContract.View> rootViewProvider) {
    return new CardServicePreCheckFacePresenter_Factory(cardServicePreCheckFacePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
