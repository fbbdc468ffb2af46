/*
 * Builds CardServicePresenter objects. It constructs each one from the provided model and view,
 * then injects its fields through the held members injector before returning it. create is a
 * static shortcut to the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.CardServiceContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardServicePresenter_Factory implements Factory<CardServicePresenter> {
  /**
   * Runs on each new presenter after its constructor, so mErrorHandler is set before any request
   * method can be called.
   */
  private final MembersInjector<CardServicePresenter> cardServicePresenterMembersInjector;

  private final Provider<CardServiceContract.Model> modelProvider;

  private final Provider<CardServiceContract.View> rootViewProvider;

  public CardServicePresenter_Factory(
      MembersInjector<CardServicePresenter> cardServicePresenterMembersInjector,
      Provider<CardServiceContract.Model> modelProvider,
      Provider<CardServiceContract.View> rootViewProvider) {
    this.cardServicePresenterMembersInjector = cardServicePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CardServicePresenter get() {
    // No caching happens here: each get() yields a new presenter and pulls a model and a view
    // again.
    return MembersInjectors.injectMembers(cardServicePresenterMembersInjector, new CardServicePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CardServicePresenter> create(
      MembersInjector<CardServicePresenter> cardServicePresenterMembersInjector,
      Provider<CardServiceContract.Model> modelProvider,
      Provider<CardServiceContract.View> rootViewProvider) {
    return new CardServicePresenter_Factory(cardServicePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
