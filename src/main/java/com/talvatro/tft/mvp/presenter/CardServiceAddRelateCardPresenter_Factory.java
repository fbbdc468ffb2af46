/*
 * Builds CardServiceAddRelateCardPresenter instances for Dagger from three inputs fixed at
 * construction: a members injector, a model provider and a view provider. Each get call obtains a
 * fresh model and view from the providers, constructs the presenter, and then injects its four
 * public fields before returning it. No instance is kept between calls, so repeated get calls
 * return separate presenters.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.CardServiceAddRelateCardContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardServiceAddRelateCardPresenter_Factory
    implements Factory<CardServiceAddRelateCardPresenter> {
  private final MembersInjector<CardServiceAddRelateCardPresenter>
      cardServiceAddRelateCardPresenterMembersInjector;

  private final Provider<CardServiceAddRelateCardContract.Model> modelProvider;

  private final Provider<CardServiceAddRelateCardContract.View> rootViewProvider;

  public CardServiceAddRelateCardPresenter_Factory(
      MembersInjector<CardServiceAddRelateCardPresenter>
          cardServiceAddRelateCardPresenterMembersInjector,
      Provider<CardServiceAddRelateCardContract.Model> modelProvider,
      Provider<CardServiceAddRelateCardContract.View> rootViewProvider) {
    this.cardServiceAddRelateCardPresenterMembersInjector =
        cardServiceAddRelateCardPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CardServiceAddRelateCardPresenter get() {
    // modelProvider is asked before rootViewProvider, because Java evaluates constructor arguments
    // left to right. MembersInjectors.injectMembers then runs the injector on the new presenter
    // and returns that same instance.
    return MembersInjectors.injectMembers(
        cardServiceAddRelateCardPresenterMembersInjector,
        new CardServiceAddRelateCardPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CardServiceAddRelateCardPresenter> create(
      MembersInjector<CardServiceAddRelateCardPresenter>
          cardServiceAddRelateCardPresenterMembersInjector,
      Provider<CardServiceAddRelateCardContract.Model> modelProvider,
      Provider<CardServiceAddRelateCardContract.View> rootViewProvider) {
    return new CardServiceAddRelateCardPresenter_Factory(
        cardServiceAddRelateCardPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
