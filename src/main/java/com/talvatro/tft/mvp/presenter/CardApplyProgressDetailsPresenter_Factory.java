/*
 * Builds CardApplyProgressDetailsPresenter instances in two steps. get() first calls the
 * constructor with a model and a view taken from their providers. It then runs the members
 * injector on the result and returns it. Because of that order, the presenter's four injected
 * fields are still null during its constructor and are set before get() returns.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.CardApplyProgressDetailsContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardApplyProgressDetailsPresenter_Factory implements Factory<CardApplyProgressDetailsPresenter> {
  /**
   * Run on each presenter after construction to fill its error handler, application, image loader
   * and app manager.
   */
  private final MembersInjector<CardApplyProgressDetailsPresenter>
      cardApplyProgressDetailsPresenterMembersInjector;

  private final Provider<CardApplyProgressDetailsContract.Model> modelProvider;

  private final Provider<CardApplyProgressDetailsContract.View> rootViewProvider;

  public CardApplyProgressDetailsPresenter_Factory(
      MembersInjector<CardApplyProgressDetailsPresenter>
          cardApplyProgressDetailsPresenterMembersInjector,
      Provider<CardApplyProgressDetailsContract.Model> modelProvider,
      Provider<CardApplyProgressDetailsContract.View> rootViewProvider) {
    this.cardApplyProgressDetailsPresenterMembersInjector =
        cardApplyProgressDetailsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CardApplyProgressDetailsPresenter get() {
    // A new presenter is created on every call. MembersInjectors.injectMembers applies the
    // injector and returns that same object, so the result of get() is always the freshly built,
    // fully injected instance.
    return MembersInjectors.injectMembers(
        cardApplyProgressDetailsPresenterMembersInjector,
        new CardApplyProgressDetailsPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static equivalent of the constructor with the same three arguments in the same order.
   */
  public static Factory<CardApplyProgressDetailsPresenter> create(
      MembersInjector<CardApplyProgressDetailsPresenter>
          cardApplyProgressDetailsPresenterMembersInjector,
      Provider<CardApplyProgressDetailsContract.Model> modelProvider,
      Provider<CardApplyProgressDetailsContract.View> rootViewProvider) {
    return new CardApplyProgressDetailsPresenter_Factory(
        cardApplyProgressDetailsPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
